/*
 * Converts PractitionersForMatchingDto to and from JSON with Moshi. fromJson reads the object once
 * and matches each key against a fixed options table. For each match it stores the string and
 * clears that key's bit in an int mask, and it skips unknown keys. At the end the mask chooses
 * between the plain constructor, used when every key was seen, and Kotlin's default-argument
 * constructor, which is found by reflection and cached. toJson writes all 23 keys in a fixed order
 * through one shared string adapter.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PractitionersForMatchingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PractitionersForMatchingDto>() {
  /**
   * selectName returns positions in this list, and the case numbers 0 to 22 and the bit each case
   * clears depend on them. Adding or moving a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lastName", "firstName", "postalCode", "city",
      "email", "fullAddress", "inseeCountryCode", "country", "displayLabel", "identifierType", "identifier",
      "nationalIdentifier", "titleCode", "titleLabel", "civilityCode", "civilityLabel", "professionCode",
      "professionLabel", "professionalCategoryCode", "professionalCategoryLabel", "skillCode", "skillLabel")
  /**
   * This one adapter serves all 23 properties. The "id" argument is only a field name passed to
   * Moshi's lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorCache: Constructor<PractitionersForMatchingDto>? = null

  override fun fromJson(reader: JsonReader): PractitionersForMatchingDto {
    var id: String? = null
    var lastName: String? = null
    var firstName: String? = null
    var postalCode: String? = null
    var city: String? = null
    var email: String? = null
    var fullAddress: String? = null
    var inseeCountryCode: String? = null
    var country: String? = null
    var displayLabel: String? = null
    var identifierType: String? = null
    var identifier: String? = null
    var nationalIdentifier: String? = null
    var titleCode: String? = null
    var titleLabel: String? = null
    var civilityCode: String? = null
    var civilityLabel: String? = null
    var professionCode: String? = null
    var professionLabel: String? = null
    var professionalCategoryCode: String? = null
    var professionalCategoryLabel: String? = null
    var skillCode: String? = null
    var skillLabel: String? = null
    // Starts with all 32 bits set, and bit i is cleared when option i is read. A set bit among the
    // low 23 means that parameter was absent and should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // For a name not in options, selectName returns -1 and leaves the name unread, so the -1
      // branch skips the name before the value. A JSON null still clears the bit, and a repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Each case clears the bit equal to its index: 0xfffffffe clears bit 0, 0xfffffffd
          // clears bit 1, and so on up to 0xffbfffff for bit 22.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          firstName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          postalCode = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          city = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          email = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          fullAddress = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          inseeCountryCode = stringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          country = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          displayLabel = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          identifierType = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          identifier = stringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          nationalIdentifier = stringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          titleCode = stringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          titleLabel = stringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          civilityCode = stringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          civilityLabel = stringAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
          professionCode = stringAdapter.fromJson(reader)
          mask = mask and 0xfffdffff.toInt()
        }
        18 -> {
          professionLabel = stringAdapter.fromJson(reader)
          mask = mask and 0xfffbffff.toInt()
        }
        19 -> {
          professionalCategoryCode = stringAdapter.fromJson(reader)
          mask = mask and 0xfff7ffff.toInt()
        }
        20 -> {
          professionalCategoryLabel = stringAdapter.fromJson(reader)
          mask = mask and 0xffefffff.toInt()
        }
        21 -> {
          skillCode = stringAdapter.fromJson(reader)
          mask = mask and 0xffdfffff.toInt()
        }
        22 -> {
          skillLabel = stringAdapter.fromJson(reader)
          mask = mask and 0xffbfffff.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xff800000 has bits 0 to 22 clear, which happens only when all 23 keys were read. For
    // example, JSON with only id and city leaves the mask at 0xffffffee, with bits 0 and 4
    // cleared, so the else branch runs.
    return if (mask == 0xff800000.toInt()) {
      PractitionersForMatchingDto(id, lastName, firstName, postalCode, city, email, fullAddress, inseeCountryCode,
          country, displayLabel, identifierType, identifier, nationalIdentifier, titleCode, titleLabel, civilityCode,
          civilityLabel, professionCode, professionLabel, professionalCategoryCode, professionalCategoryLabel,
          skillCode, skillLabel)
    } else {
      // The default-argument constructor takes the 23 strings, then the int mask, then a marker
      // argument. Kotlin gives every parameter whose mask bit is set its declared default, which
      // here is null. Bits 23 and up stay set but match no parameter.
      val localConstructor: Constructor<PractitionersForMatchingDto> = this.constructorCache ?:
      PractitionersForMatchingDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so that getDeclaredConstructor normally runs once per adapter instance rather
        // than once per object.
        this.constructorCache = it
      }
      // Absent keys are passed as null locals, but the constructor ignores the value of any
      // parameter whose bit is set. The trailing null fills the marker slot.
      localConstructor.newInstance(id, lastName, firstName, postalCode, city, email,
          fullAddress, inseeCountryCode, country, displayLabel, identifierType, identifier, nationalIdentifier,
          titleCode, titleLabel, civilityCode, civilityLabel, professionCode, professionLabel,
          professionalCategoryCode, professionalCategoryLabel, skillCode, skillLabel, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PractitionersForMatchingDto?) {
    // A null object is rejected rather than written. The message points callers to nullSafe() for
    // nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and each value goes to
    // stringAdapter whether or not it is null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("fullAddress")
    stringAdapter.toJson(writer, value_.fullAddress)
    writer.name("inseeCountryCode")
    stringAdapter.toJson(writer, value_.inseeCountryCode)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("displayLabel")
    stringAdapter.toJson(writer, value_.displayLabel)
    writer.name("identifierType")
    stringAdapter.toJson(writer, value_.identifierType)
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("nationalIdentifier")
    stringAdapter.toJson(writer, value_.nationalIdentifier)
    writer.name("titleCode")
    stringAdapter.toJson(writer, value_.titleCode)
    writer.name("titleLabel")
    stringAdapter.toJson(writer, value_.titleLabel)
    writer.name("civilityCode")
    stringAdapter.toJson(writer, value_.civilityCode)
    writer.name("civilityLabel")
    stringAdapter.toJson(writer, value_.civilityLabel)
    writer.name("professionCode")
    stringAdapter.toJson(writer, value_.professionCode)
    writer.name("professionLabel")
    stringAdapter.toJson(writer, value_.professionLabel)
    writer.name("professionalCategoryCode")
    stringAdapter.toJson(writer, value_.professionalCategoryCode)
    writer.name("professionalCategoryLabel")
    stringAdapter.toJson(writer, value_.professionalCategoryLabel)
    writer.name("skillCode")
    stringAdapter.toJson(writer, value_.skillCode)
    writer.name("skillLabel")
    stringAdapter.toJson(writer, value_.skillLabel)
    writer.endObject()
  }

  /**
   * The capacity of 49 is the exact length of the fixed label.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(PractitionersForMatchingDto)")
  }
}
