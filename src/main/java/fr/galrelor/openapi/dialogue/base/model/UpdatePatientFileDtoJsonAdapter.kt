/*
 * Converts UpdatePatientFileDto to and from a JSON object with eleven keys. fromJson walks the
 * object and dispatches each known name, by its index in options, to a value adapter; unknown
 * names are skipped. Meanwhile a bit mask records which defaulted properties were seen. sexe and
 * jaldeNiaStatus must be present and non-null, and the other properties may be absent or null.
 * Adapters are shared by type, so one string adapter serves all six String? properties and one
 * Int? adapter serves both height and smoking.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi

import q7.Util
import q7.Util.missingProperty
import q7.Util.unexpectedNull

class UpdatePatientFileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatePatientFileDto>() {
  /**
   * The index of each name here is its case number in fromJson. Inserting a name would shift every
   * later case, and the mask bits follow the constructor parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sexe", "jaldeNiaStatus",
      "height", "weight", "medicalHistory", "familyHistory", "additionalInformations",
      "profession", "medicatedAllergies", "smoking", "rpps")

  /**
   * sexe is a non-null Int, so it uses the primitive-int adapter; the nullable height and smoking
   * use the boxed one.
   */
  private val sexeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "sexe")

  private val jaldeNiaStatusAdapter: JsonAdapter<PatientsJaldeNiaStatus> =
      moshi.adapter(PatientsJaldeNiaStatus::class.java, emptySet(), "jaldeNiaStatus")

  private val heightAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val weightAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "weight")

  /**
   * The third argument only labels the adapter; this single instance reads and writes every
   * String? property.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "medicalHistory")

  /**
   * Holds the synthetic defaults constructor once it is found. It is volatile so that a lookup
   * made by one thread is seen by others; concurrent first calls may each look it up and store an
   * equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<UpdatePatientFileDto>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdatePatientFileDto").append(')') 
  }

  override fun fromJson(reader: JsonReader): UpdatePatientFileDto {
    var sexe: kotlin.Int? = null
    var jaldeNiaStatus: PatientsJaldeNiaStatus? = null
    var height: kotlin.Int? = null
    var weight: kotlin.Double? = null
    var medicalHistory: kotlin.String? = null
    var familyHistory: kotlin.String? = null
    var additionalInformations: kotlin.String? = null
    var profession: kotlin.String? = null
    var medicatedAllergies: kotlin.String? = null
    var smoking: kotlin.Int? = null
    var rpps: kotlin.String? = null
    // Bit n tracks constructor parameter n. Only the defaulted parameters 2 to 10 are ever
    // cleared; sexe and jaldeNiaStatus have no default and no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for sexe fails at once through unexpectedNull; an absent key is
          // caught only later, by missingProperty.
          sexe = sexeAdapter.fromJson(reader) ?: throw unexpectedNull("sexe", "sexe", reader)
        }
        1 -> {
          jaldeNiaStatus = jaldeNiaStatusAdapter.fromJson(reader) ?: throw
              unexpectedNull("jaldeNiaStatus", "jaldeNiaStatus", reader)
        }
        2 -> {
          height = heightAdapter.fromJson(reader)
          // Each optional case clears bit 2^index, so height at index 2 clears 0x4; an explicit
          // null still clears the bit.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          weight = weightAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          medicalHistory = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          familyHistory = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          additionalInformations = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          profession = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          medicatedAllergies = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          // smoking is an Int? like height, so it reuses heightAdapter.
          smoking = heightAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          rpps = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff803 has bits 0–1 and 11–31 set and bits 2–10 clear, meaning all nine defaulted keys
    // were present. Absent required keys throw in the argument list before any object is built.
    if (mask0 == 0xfffff803.toInt()) {
      return UpdatePatientFileDto(
        sexe = sexe ?: throw missingProperty("sexe", "sexe", reader),
        jaldeNiaStatus = jaldeNiaStatus ?: throw missingProperty("jaldeNiaStatus",
            "jaldeNiaStatus", reader),
        height = height,
        weight = weight,
        medicalHistory = medicalHistory,
        familyHistory = familyHistory,
        additionalInformations = additionalInformations,
        profession = profession,
        medicatedAllergies = medicatedAllergies,
        smoking = smoking,
        rpps = rpps
      )
    } else {
      // Otherwise at least one optional key was absent. For example, input with only sexe,
      // jaldeNiaStatus and height leaves mask0 at 0xfffffffb, and bits 3–10 still set tell the
      // synthetic constructor to apply the defaults for weight through rpps. This parameter list
      // must mirror the data class: eleven properties, the int mask, then the marker.
      val localConstructor: Constructor<UpdatePatientFileDto> = this.constructorRef ?:
          UpdatePatientFileDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          PatientsJaldeNiaStatus::class.java, Int::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        sexe ?: throw missingProperty("sexe", "sexe", reader),
        jaldeNiaStatus ?: throw missingProperty("jaldeNiaStatus", "jaldeNiaStatus",
            reader),
        height,
        weight,
        medicalHistory,
        familyHistory,
        additionalInformations,
        profession,
        medicatedAllergies,
        smoking,
        rpps,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdatePatientFileDto?) {
    if (value_ == null) {
      // A null top-level value is refused here; callers that need it must wrap the adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named and its value passed on, even when the property is null, in constructor
    // order.
    writer.name("sexe")
    sexeAdapter.toJson(writer, value_.sexe)
    writer.name("jaldeNiaStatus")
    jaldeNiaStatusAdapter.toJson(writer, value_.jaldeNiaStatus)
    writer.name("height")
    heightAdapter.toJson(writer, value_.height)
    writer.name("weight")
    weightAdapter.toJson(writer, value_.weight)
    writer.name("medicalHistory")
    stringAdapter.toJson(writer, value_.medicalHistory)
    writer.name("familyHistory")
    stringAdapter.toJson(writer, value_.familyHistory)
    writer.name("additionalInformations")
    stringAdapter.toJson(writer, value_.additionalInformations)
    writer.name("profession")
    stringAdapter.toJson(writer, value_.profession)
    writer.name("medicatedAllergies")
    stringAdapter.toJson(writer, value_.medicatedAllergies)
    writer.name("smoking")
    heightAdapter.toJson(writer, value_.smoking)
    writer.name("rpps")
    stringAdapter.toJson(writer, value_.rpps)
    writer.endObject()
  }
}
