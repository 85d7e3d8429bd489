/*
 * Converts GetPatientOfferFinancingOptionsRequestDto to and from a JSON object, handing each value
 * to an adapter obtained from the given Moshi. fromJson reads names in any order into locals and
 * uses a bit mask to track which of the last three properties appeared. If all three appeared it
 * calls the plain constructor; otherwise it calls the cached reflective defaults constructor.
 * toJson writes all six names in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

class GetPatientOfferFinancingOptionsRequestDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetPatientOfferFinancingOptionsRequestDto>() {
  /**
   * The position of each name here is the index selectName returns and the when branches match
   * (patientId 0 through optionalInformations 5), so reordering this list means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "patientId", "offerId", "languageCode", "codeDialogueType", "appointment",
      "optionalInformations")

  private val patientIdAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "patientId")

  private val offerIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "offerId")

  private val languageCodeAdapter: JsonAdapter<LanguagesCodes> =
      moshi.adapter(LanguagesCodes::class.java, emptySet(), "languageCode")

  private val codeDialogueTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "codeDialogueType")

  private val appointmentAdapter: JsonAdapter<MakeAppointmentDto?> =
      moshi.adapter(MakeAppointmentDto::class.java, emptySet(), "appointment")

  private val optionalInformationsAdapter: JsonAdapter<OptionalConversationInformationsDto?> =
      moshi.adapter(OptionalConversationInformationsDto::class.java, emptySet(),
      "optionalInformations")

  @Volatile
  private var constructorRef: Constructor<GetPatientOfferFinancingOptionsRequestDto>? = null

  override fun fromJson(reader: JsonReader): GetPatientOfferFinancingOptionsRequestDto {
    var patientId: UUID? = null
    var offerId: Int? = null
    var languageCode: LanguagesCodes? = null
    var codeDialogueType: String? = null
    var appointment: MakeAppointmentDto? = null
    var optionalInformations: OptionalConversationInformationsDto? = null
    // A set bit k means parameter k was not read and should take its default: -1 starts with every
    // bit set, and only branches 3 to 5 clear a bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown names are dropped together with their value, so extra fields do not fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required property fails here, while an absent one fails
          // after endObject with missingProperty.
          patientId = this.patientIdAdapter.fromJson(reader) ?: throw
              unexpectedNull("patientId", "patientId", reader)
        }
        1 -> {
          offerId = this.offerIdAdapter.fromJson(reader) ?: throw
              unexpectedNull("offerId", "offerId", reader)
        }
        2 -> {
          languageCode = this.languageCodeAdapter.fromJson(reader) ?: throw
              unexpectedNull("languageCode", "languageCode", reader)
        }
        3 -> {
          // An explicit null still counts as present, so its bit is cleared and null is passed on
          // instead of the default.
          codeDialogueType = this.codeDialogueTypeAdapter.fromJson(reader)
          // $mask = $mask and (0x1 shl 3).inv()
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          appointment = this.appointmentAdapter.fromJson(reader)
          // $mask = $mask and (0x1 shl 4).inv()
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          optionalInformations = this.optionalInformationsAdapter.fromJson(reader)
          // $mask = $mask and (0x1 shl 5).inv()
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC7 is -1 with bits 3, 4 and 5 cleared, meaning all three optional properties were
    // read. If only codeDialogueType was read, mask0 is 0xFFFFFFF7 and control falls through to
    // the reflective path.
    if (mask0 == 0xFFFFFFC7.toInt()) {
      return GetPatientOfferFinancingOptionsRequestDto(
        patientId ?:
        throw missingProperty("patientId", "patientId", reader),
        offerId ?:
        throw missingProperty("offerId", "offerId", reader),
        languageCode ?:
        throw missingProperty("languageCode", "languageCode", reader),
        codeDialogueType, appointment, optionalInformations)
    }
    // The trailing int receives mask0 and the marker receives null, matching Kotlin's synthetic
    // default-arguments constructor; offerId is looked up as primitive int.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: GetPatientOfferFinancingOptionsRequestDto::class.java.getDeclaredConstructor(UUID::class.java,
        Int::class.javaPrimitiveType, LanguagesCodes::class.java, String::class.java, MakeAppointmentDto::class.java, OptionalConversationInformationsDto::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(patientId ?:
        throw missingProperty("patientId", "patientId", reader), offerId ?:
        throw missingProperty("offerId", "offerId", reader),
        languageCode ?:
        throw missingProperty("languageCode", "languageCode", reader), codeDialogueType,
        appointment, optionalInformations, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: GetPatientOfferFinancingOptionsRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("patientId")
    this.patientIdAdapter.toJson(writer, value_.patientId)
    writer.name("offerId")
    this.offerIdAdapter.toJson(writer, value_.offerId)
    writer.name("languageCode")
    this.languageCodeAdapter.toJson(writer, value_.languageCode)
    // Null optional values are handed to the writer, whose null-serialization setting decides
    // whether they appear in the output.
    writer.name("codeDialogueType")
    this.codeDialogueTypeAdapter.toJson(writer, value_.codeDialogueType)
    writer.name("appointment")
    this.appointmentAdapter.toJson(writer, value_.appointment)
    writer.name("optionalInformations")
    this.optionalInformationsAdapter.toJson(writer, value_.optionalInformations)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(GetPatientOfferFinancingOptionsRequestDto)") }
}
