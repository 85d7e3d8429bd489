/*
 * Reads and writes ShortDoctorDto as JSON. fromJson requires idUser and birthdate: a null value is
 * rejected as soon as it is read, and an absent key after the object closes. It tracks the four
 * optional string keys in a bitmask. When all of them are present it calls the primary
 * constructor; otherwise it calls the defaults-aware constructor, found reflectively once and
 * cached, so missing strings take their declared defaults. toJson emits the six properties in
 * declaration order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

public class ShortDoctorDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShortDoctorDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idUser", "birthdate", "title",
      "practitionerId", "lastname", "firstname")

  private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idUser")

  private val birthdateAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

  /**
   * Shared by title, practitionerId, lastname and firstname, which all have the same nullable
   * String type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ShortDoctorDto>? = null

  @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): ShortDoctorDto {
    var idUser: UUID? = null
    var birthdate: OffsetDateTime? = null
    var title: String? = null
    var practitionerId: String? = null
    var lastname: String? = null
    var firstname: String? = null
    // Bits 0 and 1 stand for idUser and birthdate and are never cleared, because those parameters
    // have no default. Bits 2 to 5 are cleared as title, practitionerId, lastname and firstname
    // are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for idUser fails immediately with unexpectedNull rather than waiting for
          // the missing-property check.
          idUser = idUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser",
              reader)
        }
        1 -> {
          birthdate = birthdateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate",
              "birthdate", reader)
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          practitionerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lastname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          firstname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 is -1 with bits 2 to 5 cleared, meaning all four optional keys appeared. Example:
    // reading only title clears bit 2 alone, giving 0xfffffffb. The else branch then runs, and the
    // other three take their defaults.
    if (mask0 == 0xffffffc3.toInt()) {
      return ShortDoctorDto(
          idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
          birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
          title = title,
          practitionerId = practitionerId,
          lastname = lastname,
          firstname = firstname
      )
    } else {
      val localConstructor: Constructor<ShortDoctorDto> = this.constructorRef ?:
          ShortDoctorDto::class.java.getDeclaredConstructor(UUID::class.java,
          OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Required values are checked here too, since the defaults constructor would otherwise
      // receive null for a non-null parameter.
      return localConstructor.newInstance(
          idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
          birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
          title,
          practitionerId,
          lastname,
          firstname,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ShortDoctorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idUser")
    idUserAdapter.toJson(writer, value_.idUser)
    writer.name("birthdate")
    birthdateAdapter.toJson(writer, value_.birthdate)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("practitionerId")
    nullableStringAdapter.toJson(writer, value_.practitionerId)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ShortDoctorDto").append(')') }
}
