/*
 * Converts GetPatientRelatedPersonResponseDto to and from a JSON object of six string properties,
 * all handled by one shared string adapter. fromJson clears one mask bit for each key it finds and
 * skips unknown keys. Once the object closes, the mask decides between the plain constructor and a
 * defaults constructor found by reflection and kept in constructorCache. toJson writes the six
 * names in options order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class GetPatientRelatedPersonResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPatientRelatedPersonResponseDto>() {
  /**
   * selectName returns an index into this list, or -1 for an unknown name. This order must match
   * the when branches and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "firstName",
      "lastName",
      "email",
      "relationTypeCode",
      "relationTypeDescription"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Volatile so that a constructor stored by one thread is seen by later calls on other threads.
   * Until then, each call does its own lookup.
   */
  @Volatile
  private var constructorCache: Constructor<GetPatientRelatedPersonResponseDto>? = null

  override fun fromJson(reader: JsonReader): GetPatientRelatedPersonResponseDto {
    // Starts with all bits set. Bit i is cleared when the key at options index i appears, even
    // with a null value, so a bit still set means that key was absent.
    var mask0 = -1
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var relationTypeCode: String? = null
    var relationTypeDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value, and its bit is already clear.
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          relationTypeCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          relationTypeDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or it would be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, so every key was present and no defaults are
    // needed.
    if (mask0 == 0xffffffc0.toInt()) {
      return GetPatientRelatedPersonResponseDto(
          id = id,
          firstName = firstName,
          lastName = lastName,
          email = email,
          relationTypeCode = relationTypeCode,
          relationTypeDescription = relationTypeDescription
      )
    } else {
      // Example: if only id and email are present, the mask is 0xfffffff6. Bits 1, 2, 4 and 5 stay
      // set, so those four properties take the defaults declared on the class. The type list must
      // match that constructor exactly, or the lookup throws.
      val localConstructor: Constructor<GetPatientRelatedPersonResponseDto> =
          this.constructorCache ?: GetPatientRelatedPersonResponseDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(
          /* id = */ id,
          /* firstName = */ firstName,
          /* lastName = */ lastName,
          /* email = */ email,
          /* relationTypeCode = */ relationTypeCode,
          /* relationTypeDescription = */ relationTypeDescription,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetPatientRelatedPersonResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("relationTypeCode")
    stringAdapter.toJson(writer, value_.relationTypeCode)
    writer.name("relationTypeDescription")
    stringAdapter.toJson(writer, value_.relationTypeDescription)
    writer.endObject()
  }

  /**
   * 56 is the exact length of the result: 21 for the prefix, 34 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetPatientRelatedPersonResponseDto").append(')') }
}
