/*
 * Converts PatientOfferFinancingOptionsRequestDto to and from JSON. fromJson reads keys into
 * locals and fails on a null or absent patientUserId, offerId or languageCode. It records in mask0
 * which optional keys appeared. It then calls the constructor directly, or, if any optional key
 * was absent, a cached reflected default-argument constructor. toJson writes all six fields in
 * declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

/**
 *  GeneratedJsonAdapter(PatientOfferFinancingOptionsRequestDto)
 */
public class PatientOfferFinancingOptionsRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatientOfferFinancingOptionsRequestDto>() {
  /**
   * selectName returns each name's index here, matching when branches 0 to 5. For indices 3 to 5
   * the index is also the number of the mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("patientUserId", "offerId",
      "languageCode", "codeDialogueType", "appointment", "optionalInformations")

  private val patientUserIdAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "patientUserId")

  private val offerIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "offerId")

  private val languageCodeAdapter: JsonAdapter<LanguagesCodes> =
      moshi.adapter(LanguagesCodes::class.java, emptySet(), "languageCode")

  /**
   * Nullable adapter types for the last three fields let JSON nulls through without an error.
   */
  private val codeDialogueTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "codeDialogueType")

  private val appointmentAdapter: JsonAdapter<MakeAppointmentDto?> =
      moshi.adapter(MakeAppointmentDto::class.java, emptySet(), "appointment")

  private val optionalInformationsAdapter: JsonAdapter<OptionalInformationsDto?> =
      moshi.adapter(OptionalInformationsDto::class.java, emptySet(), "optionalInformations")

  /**
   * Looked up the first time an optional key is missing, then reused. Concurrent first calls may
   * each perform the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<PatientOfferFinancingOptionsRequestDto>? = null

  public override fun fromJson(reader: JsonReader): PatientOfferFinancingOptionsRequestDto? {
    var patientUserId: UUID? = null
    var offerId: Int? = null
    var languageCode: LanguagesCodes? = null
    var codeDialogueType: String? = null
    var appointment: MakeAppointmentDto? = null
    var optionalInformations: OptionalInformationsDto? = null
    // Bits 3, 4 and 5 match the parameter positions of codeDialogueType, appointment and
    // optionalInformations. Each bit is cleared when its key is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Required values reject explicit nulls here, while an absent key is reported only after
          // the object ends. A repeated key keeps the last value.
          patientUserId = this.patientUserIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patientUserId", "patientUserId", reader)
        }
        1 -> {
          offerId = this.offerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId",
              "offerId", reader)
        }
        2 -> {
          languageCode = this.languageCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode", "languageCode", reader)
        }
        3 -> {
          codeDialogueType = this.codeDialogueTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          appointment = this.appointmentAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          optionalInformations = this.optionalInformationsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with 0x38 cleared, meaning all three optional keys were present.
    if (mask0 == 0xffffffc7.toInt()) {
      return PatientOfferFinancingOptionsRequestDto(
        patientUserId = patientUserId ?: throw Util.missingProperty("patientUserId", "patientUserId", reader),
        offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
        languageCode = languageCode ?: throw Util.missingProperty("languageCode", "languageCode", reader),
        codeDialogueType = codeDialogueType,
        appointment = appointment,
        optionalInformations = optionalInformations
      )
    } else {
      // Example: sending only codeDialogueType gives mask0 0xfffffff7. Bits 4 and 5 stay set, so
      // appointment and optionalInformations take their declared defaults, which are null in the
      // data class.
      val localConstructor: Constructor<PatientOfferFinancingOptionsRequestDto> =
          this.cachedConstructor ?: run {
        // Parameter types are the six fields, then the Int mask and the default-constructor
        // marker. This list must change whenever the data class's parameters do.
        val constructor = PatientOfferFinancingOptionsRequestDto::class.java.getDeclaredConstructor(UUID::class.java, Int::class.javaPrimitiveType, LanguagesCodes::class.java, String::class.java, MakeAppointmentDto::class.java, OptionalInformationsDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = constructor
        constructor
      }
      return localConstructor.newInstance(
          patientUserId ?: throw Util.missingProperty("patientUserId", "patientUserId", reader),
          offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
          languageCode ?: throw Util.missingProperty("languageCode", "languageCode", reader),
          codeDialogueType,
          appointment,
          optionalInformations,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PatientOfferFinancingOptionsRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("patientUserId")
    this.patientUserIdAdapter.toJson(writer, value_.patientUserId)
    writer.name("offerId")
    this.offerIdAdapter.toJson(writer, value_.offerId)
    writer.name("languageCode")
    this.languageCodeAdapter.toJson(writer, value_.languageCode)
    writer.name("codeDialogueType")
    this.codeDialogueTypeAdapter.toJson(writer, value_.codeDialogueType)
    writer.name("appointment")
    this.appointmentAdapter.toJson(writer, value_.appointment)
    writer.name("optionalInformations")
    this.optionalInformationsAdapter.toJson(writer, value_.optionalInformations)
    writer.endObject()
  }

  /**
   * The capacity 60 is the exact result length: 21 for the prefix, 38 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("PatientOfferFinancingOptionsRequestDto").append(')') }
}
