/*
 * Converts PatientFileParentDtoObsolete to and from JSON with Moshi, using per-field adapters
 * fetched once from the Moshi instance when the adapter is built. fromJson gathers values into
 * locals while a bit mask tracks which nullable fields appeared. It then builds the object through
 * either the normal constructor or a reflected defaults constructor cached in a volatile field.
 * toJson writes all five keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class PatientFileParentDtoObsoleteJsonAdapter(moshi: Moshi) :
    JsonAdapter<PatientFileParentDtoObsolete>() {
  public override fun toString(): String = "GeneratedJsonAdapter(PatientFileParentDtoObsolete)"

  /**
   * Indices 0 to 4 returned by selectName follow this order, and -1 means an unknown key; the when
   * branches depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender",
      "socialSecurityNumberStatus", "profession", "jaldeNiaDetails", "socialSecurityNumber")

  private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
      "gender")

  private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatus> =
      moshi.adapter(SocialSecurityNumberStatus::class.java, emptySet(), "socialSecurityNumberStatus")

  /**
   * Used for both profession and socialSecurityNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profession")

  private val jaldeNiaDetailsAdapter: JsonAdapter<ParentJaldeNiaDto> =
      moshi.adapter(ParentJaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

  /**
   * Looked up by reflection the first time absent fields force the defaults constructor; a race
   * between first calls only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PatientFileParentDtoObsolete>? = null

  public override fun fromJson(reader: JsonReader): PatientFileParentDtoObsolete {
    var gender: Gender? = null
    var socialSecurityNumberStatus: SocialSecurityNumberStatus? = null
    var profession: String? = null
    var jaldeNiaDetails: ParentJaldeNiaDto? = null
    var socialSecurityNumber: String? = null
    // -1 has every bit set; each optional key that is read clears the bit at its constructor
    // position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicated key keeps its last value, and the mask is unaffected because clearing a bit
      // twice changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required key present with null fails immediately; a required key never seen fails
          // only when the constructor arguments are built.
          gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
              reader)
        }
        1 -> {
          socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("socialSecurityNumberStatus",
              "socialSecurityNumberStatus", reader)
        }
        2 -> {
          profession = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          jaldeNiaDetails = jaldeNiaDetailsAdapter.fromJson(reader)
          // Clears bit 3 even if the value read was null, so an explicit null and an absent key
          // both end as null, but through different constructor paths.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          socialSecurityNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 equals -1 minus 0x1c, meaning bits 2, 3 and 4 were all cleared. If
    // jaldeNiaDetails is missing, bit 3 stays set and the defaults constructor runs.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PatientFileParentDtoObsolete(
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          
        socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
          
          profession = profession,
          
          jaldeNiaDetails = jaldeNiaDetails,
          
          socialSecurityNumber = socialSecurityNumber)
    }
    // Use the synthetic defaults constructor, passing the mask of the parameters that were set
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<PatientFileParentDtoObsolete> =
        this.constructorRef ?: PatientFileParentDtoObsolete::class.java.getDeclaredConstructor(
          Gender::class.java,         
              SocialSecurityNumberStatus::class.java,                           
              String::class.java,  
              ParentJaldeNiaDto::class.java,                                
              String::class.java, java.lang.Integer::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Arguments are the five fields, the mask in which a set bit tells Kotlin to use that
    // parameter's default, and a null marker; for example, with only socialSecurityNumber missing
    // the mask is 0xfffffff3, so only that parameter takes its null default.
    return localConstructor.newInstance(
        gender ?: throw Util.missingProperty("gender", "gender", reader),
        socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus",
            "socialSecurityNumberStatus", reader),
        profession,
        jaldeNiaDetails,
        socialSecurityNumber,
        mask0,
        null
    )
  }

  /**
   * Keys go out in options order for every field, nullable ones included, and each field adapter
   * is called even when its value is null.
   */
  public override fun toJson(writer: JsonWriter, value: PatientFileParentDtoObsolete?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gender")
    genderAdapter.toJson(writer, value.gender)
    writer.name("socialSecurityNumberStatus")
    socialSecurityNumberStatusAdapter.toJson(writer, value.socialSecurityNumberStatus)
    writer.name("profession")
    stringAdapter.toJson(writer, value.profession)
    writer.name("jaldeNiaDetails")
    jaldeNiaDetailsAdapter.toJson(writer, value.jaldeNiaDetails)
    writer.name("socialSecurityNumber")
    stringAdapter.toJson(writer, value.socialSecurityNumber)
    writer.endObject()
  }
}
