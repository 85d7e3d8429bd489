/*
 * Reads and writes UpdatePatientFileDto as a JSON object with Moshi. fromJson reads the object in
 * one pass, matching each name against options to pick an adapter of the field's type, and records
 * in mask0 which optional fields appeared. When every optional field appeared it calls the
 * constructor directly; otherwise it goes through a reflective constructor so omitted fields take
 * their declared defaults. toJson writes all eleven names in constructor order. The adapters and
 * name table are built once per instance from the Moshi passed in, and the reflective constructor
 * is looked up lazily and cached in constructorRef.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdatePatientFileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatePatientFileDto>() {
  /**
   * Each name's position here is the value selectName returns, so this order must match the when
   * branches in fromJson, and adding or reordering a field means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sexe", "jaldeNiaStatus",
      "height", "weight", "medicalHistory", "familyHistory", "additionalInformations", "profession",
      "medicatedAllergies", "smoking", "rpps")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sexe")

  private val jaldeNiaStatusDteAdapter: JsonAdapter<PatientsJaldeNiaStatusDte> =
      moshi.adapter(PatientsJaldeNiaStatusDte::class.java, emptySet(), "jaldeNiaStatus")

  /**
   * One nullable adapter per Kotlin type is shared by every field of that type, so height and
   * smoking both read and write through this one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "weight")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "medicalHistory")

  @Volatile
  private var constructorRef: Constructor<UpdatePatientFileDto>? = null

  override fun fromJson(reader: JsonReader): UpdatePatientFileDto? {
    // A required field still null after the loop means its name never appeared, which leads to
    // missingProperty. For optional fields null alone cannot tell absence from an explicit null,
    // which is why mask0 exists.
    var sexe: Int? = null
    var jaldeNiaStatus: PatientsJaldeNiaStatusDte? = null
    var height: Int? = null
    var weight: Double? = null
    var medicalHistory: String? = null
    var familyHistory: String? = null
    var additionalInformations: String? = null
    var profession: String? = null
    var medicatedAllergies: String? = null
    var smoking: Int? = null
    var rpps: String? = null
    // Each cleared bit marks an optional parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either required field fails here, before the object is finished, while a
        // missing one is caught only after endObject.
        0 -> sexe = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sexe", "sexe", reader)
        1 -> jaldeNiaStatus = jaldeNiaStatusDteAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("jaldeNiaStatus", "jaldeNiaStatus", reader)
        2 -> {
          height = nullableIntAdapter.fromJson(reader)
          // Bit numbers follow the constructor parameter order. Bits 0 and 1 belong to sexe and
          // jaldeNiaStatus and are never cleared, so height uses bit 2 (0x4). An explicit null
          // still clears the bit.
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          weight = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          medicalHistory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          familyHistory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          additionalInformations = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          profession = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          medicatedAllergies = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          smoking = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          rpps = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional parameters present: call the primary constructor directly.
    if (mask0 == -2045) {
      return UpdatePatientFileDto(
          sexe = sexe ?: throw Util.missingProperty("sexe", "sexe", reader),
          jaldeNiaStatus = jaldeNiaStatus ?:
              throw Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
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
    }
    // The lookup takes the eleven property types, then an Int for the mask and the marker type,
    // the shape of the synthetic constructor Kotlin generates for classes whose parameters have
    // defaults.
    val localConstructor: Constructor<UpdatePatientFileDto> = this.constructorRef ?:
        UpdatePatientFileDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        PatientsJaldeNiaStatusDte::class.java, Int::class.javaObjectType,
        Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // mask0 tells that constructor which arguments to replace with defaults, and the trailing null
    // fills the marker parameter. With only sexe and jaldeNiaStatus in the JSON, mask0 stays -1
    // and every optional field gets its default null.
    return localConstructor.newInstance(
        sexe ?: throw Util.missingProperty("sexe", "sexe", reader),
        jaldeNiaStatus ?: throw
            Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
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

  /**
   * Each name is written every time and null fields still go through their adapters, so they come
   * out as JSON null, which Moshi's JsonWriter leaves out unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: UpdatePatientFileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("sexe")
    intAdapter.toJson(writer, value_.sexe)
    writer.name("jaldeNiaStatus")
    jaldeNiaStatusDteAdapter.toJson(writer, value_.jaldeNiaStatus)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("weight")
    nullableDoubleAdapter.toJson(writer, value_.weight)
    writer.name("medicalHistory")
    nullableStringAdapter.toJson(writer, value_.medicalHistory)
    writer.name("familyHistory")
    nullableStringAdapter.toJson(writer, value_.familyHistory)
    writer.name("additionalInformations")
    nullableStringAdapter.toJson(writer, value_.additionalInformations)
    writer.name("profession")
    nullableStringAdapter.toJson(writer, value_.profession)
    writer.name("medicatedAllergies")
    nullableStringAdapter.toJson(writer, value_.medicatedAllergies)
    writer.name("smoking")
    nullableIntAdapter.toJson(writer, value_.smoking)
    writer.name("rpps")
    nullableStringAdapter.toJson(writer, value_.rpps)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdatePatientFileDto").append(')') }
}
