/*
 * Converts UpdatePatientFileWithInfosPatientsDto to and from JSON with Moshi. fromJson walks the
 * object key by key and hands each value to a delegate adapter for its type. For each optional key
 * it sees, it clears one bit of mask0. If every optional key appeared, it calls the primary
 * constructor; otherwise it passes the mask to Kotlin's synthetic defaults constructor, which it
 * finds by reflection and caches in constructorRef. toJson writes all thirteen keys in declaration
 * order, and on read the two status values must be present and non-null.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePatientFileWithInfosPatientsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatePatientFileWithInfosPatientsDto>() {
  /**
   * The key order fixes the index that selectName returns. That index picks the branch in fromJson
   * and the mask bit it clears, so reordering keys means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("socialSecurityNumberStatus", "jaldeNiaStatus", "socialSecurityNumber", "height", "weight", "medicalHistory", "familyHistory", "additionalInformations", "profession", "medicatedAllergies", "smoking", "sexe", "rpps")

  private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatus> = moshi.adapter(SocialSecurityNumberStatus::class.java, emptySet(), "socialSecurityNumberStatus")

  private val jaldeNiaStatusAdapter: JsonAdapter<PatientsJaldeNiaStatus> = moshi.adapter(PatientsJaldeNiaStatus::class.java, emptySet(), "jaldeNiaStatus")

  /**
   * This one String adapter is shared by all seven string fields, not only socialSecurityNumber.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "socialSecurityNumber")

  /**
   * The boxed Int lets a JSON null become a null property; height, smoking and sexe all share this
   * adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

  /**
   * The boxed Double lets weight be null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "weight")

  @Volatile
  private var constructorRef: Constructor<UpdatePatientFileWithInfosPatientsDto>? = null

  override fun fromJson(reader: JsonReader): UpdatePatientFileWithInfosPatientsDto? {
    var socialSecurityNumberStatus: SocialSecurityNumberStatus? = null
    var jaldeNiaStatus: PatientsJaldeNiaStatus? = null
    var socialSecurityNumber: String? = null
    var height: Int? = null
    var weight: Double? = null
    var medicalHistory: String? = null
    var familyHistory: String? = null
    var additionalInformations: String? = null
    var profession: String? = null
    var medicatedAllergies: String? = null
    var smoking: Int? = null
    var sexe: Int? = null
    var rpps: String? = null
    // mask0 starts with all 32 bits set. Bit n stands for constructor parameter n and is cleared
    // when its key is read, so a set bit means use the default. Bits 0 and 1, the required
    // statuses, are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here at once, while an absent key fails later with missingProperty.
          // A repeated key overwrites the earlier value.
          socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader)
        }
        1 -> {
          jaldeNiaStatus = jaldeNiaStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jaldeNiaStatus", "jaldeNiaStatus", reader)
        }
        2 -> {
          socialSecurityNumber = stringAdapter.fromJson(reader)
          // 0xfffffffb clears bit 2 (value 4), the position of socialSecurityNumber. The bit is
          // cleared even when the value read is null, so an explicit null counts as present.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          height = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          weight = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          medicalHistory = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          familyHistory = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          additionalInformations = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          profession = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          medicatedAllergies = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          smoking = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          sexe = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          rpps = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffe003 has bits 2 to 12 clear, so it matches only when all eleven optional keys
    // appeared. Example: JSON with just the statuses and height leaves mask0 at 0xfffffff7, which
    // differs, so the reflective path runs.
    if (mask0 == 0xffffe003.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UpdatePatientFileWithInfosPatientsDto(
        socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader), 
        jaldeNiaStatus = jaldeNiaStatus ?: throw Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader), 
        socialSecurityNumber = socialSecurityNumber, 
        height = height, 
        weight = weight, 
        medicalHistory = medicalHistory, 
        familyHistory = familyHistory, 
        additionalInformations = additionalInformations, 
        profession = profession,  
        medicatedAllergies = medicatedAllergies,
        smoking = smoking, 
        sexe = sexe, 
        rpps = rpps
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (provides defaults for parameters and invokes the primary constructor)
      val localConstructor: Constructor<UpdatePatientFileWithInfosPatientsDto> = this.constructorRef ?:
          UpdatePatientFileWithInfosPatientsDto::class.java.getDeclaredConstructor(SocialSecurityNumberStatus::class.java, PatientsJaldeNiaStatus::class.java, String::class.java, Int::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 tells the synthetic constructor which parameters to fill from their defaults, and
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          socialSecurityNumberStatus ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader), 
          jaldeNiaStatus ?: throw Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader), 
          socialSecurityNumber, 
          height, 
          weight, 
          medicalHistory, 
          familyHistory, 
          additionalInformations, 
          profession, 
          medicatedAllergies, 
          smoking, 
          sexe, 
          rpps, 
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdatePatientFileWithInfosPatientsDto?) {
    // A null DTO is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, even for optional values that are null; the delegate adapters and
    // writer settings decide how those nulls are emitted.
    writer.name("socialSecurityNumberStatus")
    socialSecurityNumberStatusAdapter.toJson(writer, value.socialSecurityNumberStatus)
    writer.name("jaldeNiaStatus")
    jaldeNiaStatusAdapter.toJson(writer, value.jaldeNiaStatus)
    writer.name("socialSecurityNumber")
    stringAdapter.toJson(writer, value.socialSecurityNumber)
    writer.name("height")
    integerAdapter.toJson(writer, value.height)
    writer.name("weight")
    doubleAdapter.toJson(writer, value.weight)
    writer.name("medicalHistory")
    stringAdapter.toJson(writer, value.medicalHistory)
    writer.name("familyHistory")
    stringAdapter.toJson(writer, value.familyHistory)
    writer.name("additionalInformations")
    stringAdapter.toJson(writer, value.additionalInformations)
    writer.name("profession")
    stringAdapter.toJson(writer, value.profession)
    writer.name("medicatedAllergies")
    stringAdapter.toJson(writer, value.medicatedAllergies)

    writer.name("smoking")
    integerAdapter.toJson(writer, value.smoking)
    writer.name("sexe")
    integerAdapter.toJson(writer, value.sexe)
    writer.name("rpps")
    stringAdapter.toJson(writer, value.rpps)

    writer.endObject()
  }

  /**
   * 59 is the exact length of the result: 21 for the prefix, 37 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("UpdatePatientFileWithInfosPatientsDto").append(')')
    }
}
