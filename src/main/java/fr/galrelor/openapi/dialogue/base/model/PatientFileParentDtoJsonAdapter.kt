/*
 * Converts PatientFileParentDto to and from JSON with Moshi, using field adapters obtained once
 * from the Moshi instance when this adapter is built. Reading walks the object's keys through a
 * fixed options table, keeps values in locals and records in a bit mask which nullable fields
 * appeared. That mask picks either the primary constructor or a reflected defaults constructor,
 * which is cached in a volatile field. Writing emits all five keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class PatientFileParentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PatientFileParentDto>() {
  public override fun toString(): String = "GeneratedJsonAdapter(PatientFileParentDto)"

  /**
   * selectName returns a key's index in this list, or -1, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender",
      "socialSecurityNumberStatus", "profession", "jaldeNiaDetails", "socialSecurityNumber")

  private val genderAdapter: JsonAdapter<Genders> = moshi.adapter(Genders::class.java, emptySet(),
      "gender")

  private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatus> =
      moshi.adapter(SocialSecurityNumberStatus::class.java, emptySet(), "socialSecurityNumberStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profession")

  private val jaldeNiaDetailsAdapter: JsonAdapter<ParentJaldeNiaDto> =
      moshi.adapter(ParentJaldeNiaDto::class.java, emptySet(), "jaldeNiaDetails")

  /**
   * The first fromJson call that needs the defaults constructor fills this; concurrent first calls
   * may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PatientFileParentDto>? = null

  public override fun fromJson(reader: JsonReader): PatientFileParentDto {
    var gender: Genders? = null
    var socialSecurityNumberStatus: SocialSecurityNumberStatus? = null
    var profession: String? = null
    var jaldeNiaDetails: ParentJaldeNiaDto? = null
    var socialSecurityNumber: String? = null
    // All bits start set, and reading an optional key clears its bit, so a bit still set
    // afterwards marks a parameter that should take its declared default.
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
          // An explicit JSON null for a required field fails here, while a key that never appears
          // fails only at construction below.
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
          // Clears bit 2, profession's constructor position, whenever the key is present, whatever
          // value was read.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          jaldeNiaDetails = jaldeNiaDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          socialSecurityNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // True only when bits 2, 3 and 4 are all cleared; for example, input with only gender, status
    // and profession leaves 0xfffffffb, so the defaults constructor supplies the other two.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PatientFileParentDto(
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          
        socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
          
          profession = profession,
          
          jaldeNiaDetails = jaldeNiaDetails,
          
          socialSecurityNumber = socialSecurityNumber)
    }
    // Use the synthetic defaults constructor, passing the mask of the parameters that were set
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<PatientFileParentDto> =
        this.constructorRef ?: PatientFileParentDto::class.java.getDeclaredConstructor(Genders::class.java,         
              SocialSecurityNumberStatus::class.java, String::class.java,  
              ParentJaldeNiaDto::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Arguments are the five fields, then the mask, where a set bit makes Kotlin use that
    // parameter's default, then a null marker; required fields are still checked for absence
    // first.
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
   * Every key is written in options order, nullable ones included, and the field adapter is called
   * even when the value is null.
   */
  public override fun toJson(writer: JsonWriter, value: PatientFileParentDto?) {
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
