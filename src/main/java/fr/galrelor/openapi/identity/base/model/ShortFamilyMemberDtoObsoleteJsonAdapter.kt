/*
 * Converts ShortFamilyMemberDtoObsolete objects to and from JSON objects with Moshi, and hands
 * each field's value to a per-type adapter fetched once from the Moshi instance. Reading accepts
 * keys in any order and collects them into locals. A bitmask tracks which of firstname and
 * lastname were seen. The object is then built by the normal constructor, or, when either of those
 * keys is absent, through a cached reflective constructor that gives the absent ones their
 * defaults. Writing emits the five keys in a fixed order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class ShortFamilyMemberDtoObsoleteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShortFamilyMemberDtoObsolete>() {
  /**
   * Each position in this list is the index selectName returns in fromJson, so reordering the
   * names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender", "idUser", "birthdate",
      "firstname", "lastname")

  private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
      "gender")

  private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idUser")

  private val birthdateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "birthdate")

  /**
   * This single nullable String adapter is used for both firstname and lastname.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstname")

  @Volatile
  private var constructorRef: Constructor<ShortFamilyMemberDtoObsolete>? = null

  override fun fromJson(reader: JsonReader): ShortFamilyMemberDtoObsolete {
    reader.beginObject()

    var gender: Gender? = null
    var idUser: UUID? = null
    var birthdate: OffsetDateTime? = null
    var firstname: String? = null
    var lastname: String? = null
    // Bit i stands for constructor parameter i, from gender at 0 to lastname at 4. Starting at -1
    // sets every bit, and a bit still set when the constructor runs means that parameter was
    // absent and takes its default.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here, while an absent key is caught
          // only after the loop; a repeated key overwrites the earlier value.
          gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
              "gender", reader)
        }
        1 -> {
          idUser = idUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser",
              "idUser", reader)
        }
        2 -> {
          birthdate = birthdateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate",
              "birthdate", reader)
        }
        3 -> {
          firstname = nullableStringAdapter.fromJson(reader)
          // Clears bit 3 even when the value read was null, so an explicit null stays null instead
          // of falling back to the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lastname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }

    reader.endObject()
    // Equal only when bits 3 and 4 are both cleared: -1 and 0xfffffff7 and 0xffffffef gives
    // 0xffffffe7. If only firstname arrived, mask0 is 0xfffffff7, and the reflective branch runs
    // with lastname's bit still set.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShortFamilyMemberDtoObsolete(
          gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
          birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate",
              reader),
          firstname = firstname,
          lastname = lastname
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShortFamilyMemberDtoObsolete> =
          this.constructorRef ?:
              ShortFamilyMemberDtoObsolete::class.java.getDeclaredConstructor(Gender::class.java,
              UUID::class.java, OffsetDateTime::class.java, String::class.java, String::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The mask goes in as the extra int and null fills the marker slot; absent required fields
      // still throw before the call.
      return localConstructor.newInstance(
          gender ?: throw Util.missingProperty("gender", "gender", reader),
          idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
          birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
          firstname,
          lastname,
          mask0,
          null
      )
    }
  }

  /**
   * Null firstname or lastname values are written as nulls, and the writer's own serializeNulls
   * setting decides whether those entries reach the output.
   */
  override fun toJson(writer: JsonWriter, value_: ShortFamilyMemberDtoObsolete?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("idUser")
    idUserAdapter.toJson(writer, value_.idUser)
    writer.name("birthdate")
    birthdateAdapter.toJson(writer, value_.birthdate)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the result: 21 characters of prefix, 28 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ShortFamilyMemberDtoObsolete").append(')')
  }
}
