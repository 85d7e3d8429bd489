/*
 * Converts UpdateFamilyMemberDtoV3 to and from a JSON object, using one adapter per field type,
 * each fetched from Moshi at construction. fromJson collects values into locals and fails on a
 * null or absent idUser or birthdate. It also tracks the optional names present in a mask, which
 * decides between the primary constructor and the reflective defaults constructor. toJson emits
 * the four fields in order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class UpdateFamilyMemberDtoV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateFamilyMemberDtoV3>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idUser", "birthdate", "firstname",
      "lastname")

  private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "idUser")

  private val birthdateAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "birthdate")

  /**
   * Also used for lastname, since both fields are nullable strings.
   */
  private val firstnameAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "firstname")

  @Volatile
  private var cachedConstructor: Constructor<UpdateFamilyMemberDtoV3>? = null

  override fun fromJson(reader: JsonReader): UpdateFamilyMemberDtoV3? {
    var localResult0: UUID? = null
    var localResult1: OffsetDateTime? = null
    var localResult2: String? = null
    var localResult3: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped together with their value, so extra JSON keys
      // are tolerated.
      when (reader.selectName(options)) {
        0 -> {
          val idUser = idUserAdapter.fromJson(reader)
          localResult0 = idUser ?: throw Util.unexpectedNull("idUser", "idUser", reader)
        }
        1 -> {
          val birthdate = birthdateAdapter.fromJson(reader)
          // Required, so a JSON null is rejected here rather than stored.
          localResult1 = birthdate ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
        }
        2 -> {
          localResult2 = firstnameAdapter.fromJson(reader)
          // Bits 2 and 3 match the positions of firstname and lastname among the constructor
          // parameters.
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          localResult3 = firstnameAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -13 is -1 with bits 2 and 3 cleared, which happens only when both names appeared, even with
    // null values.
    if (mask0 == -13) {
      return UpdateFamilyMemberDtoV3(
        idUser = localResult0 ?: throw Util.missingProperty("idUser", "idUser", reader),
        birthdate = localResult1 ?: throw Util.missingProperty("birthdate", "birthdate", reader),
        firstname = localResult2,
        lastname = localResult3
      )
    } else {
      // With only firstname present, the mask is -9, which leaves bit 3 set so that lastname gets
      // its default null.
      val localConstructor = this.cachedConstructor ?: UpdateFamilyMemberDtoV3::class.java.getDeclaredConstructor(UUID::class.java,
          OffsetDateTime::class.java, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          localResult0 ?: throw Util.missingProperty("idUser", "idUser", reader),
          localResult1 ?: throw Util.missingProperty("birthdate", "birthdate", reader),
          localResult2,
          localResult3,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateFamilyMemberDtoV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idUser")
    idUserAdapter.toJson(writer, value_.idUser)
    writer.name("birthdate")
    // Null optional fields below are either dropped or written as JSON null, depending on the
    // writer's serializeNulls setting.
    birthdateAdapter.toJson(writer, value_.birthdate)
    writer.name("firstname")
    firstnameAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    firstnameAdapter.toJson(writer, value_.lastname)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UpdateFamilyMemberDtoV3").append(')') }
}
