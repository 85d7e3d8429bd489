/*
 * Converts ShortUserDto to and from a JSON object with Moshi, using one adapter each for the UUID,
 * the nullable strings and the nullable timestamp. fromJson stores each recognized key in a local
 * and rejects a null or absent idUser. It also records in mask0 which of the eleven optional
 * fields were present. When all eleven were present it calls the constructor directly. Otherwise
 * it invokes a reflective constructor, looked up once and cached in constructorRef, that gives the
 * absent fields their defaults. toJson writes all twelve keys in declaration order.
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

class ShortUserDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShortUserDto>() {
  /**
   * Indexes 0 to 11 here match the when branches and the constructor parameter order, which is
   * also the bit order in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idUser", "firstname", "lastname",
      "birthdate", "phoneNumber", "mobileNumber", "email", "address1", "address2", "city",
      "zipCode", "codeCountry")

  private val idUserAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idUser")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstname")

  /**
   * birthdate is optional here, so a JSON null is stored instead of rejected.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

  @Volatile
  private var constructorRef: Constructor<ShortUserDto>? = null

  override fun fromJson(reader: JsonReader): ShortUserDto {
    reader.beginObject()

    var idUser: UUID? = null
    var firstname: String? = null
    var lastname: String? = null
    var birthdate: OffsetDateTime? = null
    var phoneNumber: String? = null
    var mobileNumber: String? = null
    var email: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var zipCode: String? = null
    var codeCountry: String? = null
    // Each optional field k, from firstname at 1 to codeCountry at 11, owns bit k. Reading that
    // field clears its bit, even if the value read was null.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Only idUser rejects an explicit null; every other branch accepts null values.
          idUser = idUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser",
              "idUser", reader)
        }
        1 -> {
          firstname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          birthdate = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          mobileNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          zipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          codeCountry = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }

    reader.endObject()
    // 0xfffff001 is -1 with bits 1 through 11 cleared. With only idUser and email in the input,
    // mask0 is 0xffffffbf, so the reflective path runs and the ten other optional fields take
    // their defaults.
    if (mask0 == 0xfffff001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShortUserDto(
          idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
          firstname = firstname,
          lastname = lastname,
          birthdate = birthdate,
          phoneNumber = phoneNumber,
          mobileNumber = mobileNumber,
          email = email,
          address1 = address1,
          address2 = address2,
          city = city,
          zipCode = zipCode,
          codeCountry = codeCountry
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShortUserDto> = this.constructorRef ?:
          ShortUserDto::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
          String::class.java, OffsetDateTime::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0 and a null marker. The type list
      // passed to getDeclaredConstructor must match that order exactly, or the lookup throws
      // NoSuchMethodException.
      return localConstructor.newInstance(
          idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
          firstname,
          lastname,
          birthdate,
          phoneNumber,
          mobileNumber,
          email,
          address1,
          address2,
          city,
          zipCode,
          codeCountry,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written even when its value is null, and the writer's serializeNulls setting
   * decides whether null entries reach the output.
   */
  override fun toJson(writer: JsonWriter, value_: ShortUserDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("idUser")
    idUserAdapter.toJson(writer, value_.idUser)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("birthdate")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.birthdate)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("mobileNumber")
    nullableStringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.name("codeCountry")
    nullableStringAdapter.toJson(writer, value_.codeCountry)
    writer.endObject()
  }

  /**
   * 34 is the result's length: 21 for the prefix, 12 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShortUserDto").append(')')
  }
}
