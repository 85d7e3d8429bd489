/*
 * Reads and writes ShortFamilyMemberDto JSON for Moshi. Four delegate adapters are made up front,
 * with one String adapter shared by firstname and lastname. fromJson gathers values and records in
 * mask0 which optional keys it saw. It then calls the plain constructor when both optional keys
 * appeared, or a reflected defaults constructor otherwise. toJson writes all five keys in
 * declaration order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import helpers.StringLookupHelper
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * GeneratedJsonAdapter for [ShortFamilyMemberDto]
 */
internal class ShortFamilyMemberDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShortFamilyMemberDto>() {
  /**
   * The indices 0 to 4 from selectName follow this key order and must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender", "idUser", "birthdate",
      "firstname", "lastname")

  private val genderAdapter: JsonAdapter<Genders> = moshi.adapter<Genders>(Genders::class.java,
      emptySet(), "gender")

  private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "idUser")

  private val birthdateAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "birthdate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "firstname")

  /**
   * Looked up on the first read that is missing firstname or lastname, then reused; concurrent
   * first reads may repeat the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<ShortFamilyMemberDto>? = null

  override fun fromJson(reader: JsonReader): ShortFamilyMemberDto {
    var gender: Genders? = null
    var idUser: UUID? = null
    var birthdate: OffsetDateTime? = null
    var firstname: String? = null
    var lastname: String? = null
    // Starting from all bits set, firstname clears bit 3 (0x8) and lastname clears bit 4 (0x10);
    // the bits for the three required properties are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required key throws here, while an absent key throws only after
          // endObject through missingProperty.
          gender = genderAdapter.fromJson(reader) ?: throw unexpectedNull("gender", "gender",
              reader)
        }
        1 -> {
          idUser = idUserAdapter.fromJson(reader) ?: throw unexpectedNull("idUser", "idUser",
              reader)
        }
        2 -> {
          birthdate = birthdateAdapter.fromJson(reader) ?: throw unexpectedNull("birthdate",
              "birthdate", reader)
        }
        3 -> {
          firstname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lastname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both optional keys were present,
    // possibly as null.
    return if (mask0 == 0xffffffe7.toInt()) {
      ShortFamilyMemberDto(gender = gender ?: throw missingProperty("gender", "gender", reader),
          idUser = idUser ?: throw missingProperty("idUser", "idUser", reader), birthdate =
          birthdate ?: throw missingProperty("birthdate", "birthdate", reader), firstname =
          firstname, lastname = lastname)
    } else {
      // For example, a body with only firstname leaves mask0 at 0xffffffef; bit 4 stays set, so
      // lastname takes its declared default, null.
      val localConstructor: Constructor<ShortFamilyMemberDto> = this.cachedConstructor ?:
          ShortFamilyMemberDto::class.java.getDeclaredConstructor(Genders::class.java,
          UUID::class.java, OffsetDateTime::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      localConstructor.newInstance(
          gender ?: throw missingProperty("gender", "gender", reader),
          idUser ?: throw missingProperty("idUser", "idUser", reader),
          birthdate ?: throw missingProperty("birthdate", "birthdate", reader),
          firstname,
          lastname,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ShortFamilyMemberDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null first or last names are still passed to stringAdapter under their keys, and the
    // writer's null setting decides how they are emitted.
    writer.beginObject()
    writer.name("gender")
    genderAdapter.toJson(writer, value.gender)
    writer.name("idUser")
    idUserAdapter.toJson(writer, value.idUser)
    writer.name("birthdate")
    birthdateAdapter.toJson(writer, value.birthdate)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstname)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastname)
    writer.endObject()
  }

  /**
   * 42 equals the length of the literal "GeneratedJsonAdapter(ShortFamilyMemberDto)".
   */
  override fun toString(): String = StringLookupHelper.buildString(42,
      "GeneratedJsonAdapter(ShortFamilyMemberDto)", "toString(...)")
}
