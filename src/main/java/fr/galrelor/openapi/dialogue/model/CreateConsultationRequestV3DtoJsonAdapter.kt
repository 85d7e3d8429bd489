/*
 * Converts CreateConsultationRequestV3Dto to and from JSON with Moshi, using one delegate adapter
 * per property type, taken from the Moshi instance at construction. fromJson reads keys in any
 * order into local nullable slots. It rejects explicit nulls for the seven required properties and
 * records in a bit mask which of the four defaulted properties appeared. It then calls either the
 * primary constructor or, when some defaulted key was absent, the defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all eleven keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * Adapter for [CreateConsultationRequestV3Dto].
 * ```
 */
@OptIn(ExperimentalStdlibApi::class)
public class CreateConsultationRequestV3DtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateConsultationRequestV3Dto>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson and matches the
   * constructor's parameter order, so indices 7 to 10 are also the mask bit positions of the
   * defaulted parameters; reordering either side breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("smrAccessUserConsent", "hasHealthInsuranceConsent",
      "offerId", "invoiceDraftId", "dialogueDraftId", "financingOptionNumber", "teleconsultationConsent",
      "patientRelatedPersonId", "address", "appointment", "paymentInfo")

  /**
   * Each delegate is shared by every property of its type, so the three booleans use this one and
   * the three ints use intAdapter; the name argument is that of the first such property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "smrAccessUserConsent")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "offerId")
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "dialogueDraftId")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "patientRelatedPersonId")
  private val nullableDialogueRootAddressDtoAdapter: JsonAdapter<DialogueRootAddressDto?> =
      moshi.adapter<DialogueRootAddressDto?>(DialogueRootAddressDto::class.java, emptySet(), "address")
  private val nullableMakeAppointmentDtoAdapter: JsonAdapter<MakeAppointmentDto?> =
      moshi.adapter<MakeAppointmentDto?>(MakeAppointmentDto::class.java, emptySet(), "appointment")
  private val nullableCreatePaymentInformationsDtoV3Adapter: JsonAdapter<CreatePaymentInformationsDtoV3?> =
      moshi.adapter<CreatePaymentInformationsDtoV3?>(CreatePaymentInformationsDtoV3::class.java, emptySet(),
      "paymentInfo")

  @Volatile
  private var constructorRef: Constructor<CreateConsultationRequestV3Dto>? = null


  @OptIn(ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): CreateConsultationRequestV3Dto? {
    // Starts with every bit set, where a set bit means the parameter at that index was not read
    // and should take its default; only bits 7 to 10 are ever cleared, one per defaulted property.
    var mask = -1
    var smrAccessUserConsent: Boolean? = null
    var hasHealthInsuranceConsent: Boolean? = null
    var offerId: Int? = null
    var invoiceDraftId: Int? = null
    var dialogueDraftId: UUID? = null
    var financingOptionNumber: Int? = null
    var teleconsultationConsent: Boolean? = null
    var patientRelatedPersonId: String? = null
    var address: DialogueRootAddressDto? = null
    var appointment: MakeAppointmentDto? = null
    var paymentInfo: CreatePaymentInformationsDtoV3? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped, and a repeated key overwrites the earlier value. A
      // required key that never appears leaves its slot null and fails later with missingProperty,
      // while an explicit JSON null fails at once with unexpectedNull.
      when (reader.selectName(options)) {
        0 -> {
          // smrAccessUserConsent was not nullable
          smrAccessUserConsent = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("smrAccessUserConsent", "smrAccessUserConsent", reader)
        }

        1 -> {
          // hasHealthInsuranceConsent was not nullable
          hasHealthInsuranceConsent = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasHealthInsuranceConsent", "hasHealthInsuranceConsent", reader)
        }

        2 -> {
          // offerId was not nullable
          offerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId", "offerId",
              reader)
        }

        3 -> {
          // invoiceDraftId was not nullable
          invoiceDraftId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceDraftId",
              "invoiceDraftId", reader)
        }

        4 -> {
          // dialogueDraftId was not nullable
          dialogueDraftId = uUIDAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dialogueDraftId", "dialogueDraftId", reader)
        }

        5 -> {
          // financingOptionNumber was not nullable
          financingOptionNumber = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("financingOptionNumber", "financingOptionNumber", reader)
        }

        6 -> {
          // teleconsultationConsent was not nullable
          teleconsultationConsent = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("teleconsultationConsent", "teleconsultationConsent", reader)
        }

        7 -> {
          patientRelatedPersonId = nullableStringAdapter.fromJson(reader)
          // Clears bit 7 even when the JSON value is null, because an explicit null still counts
          // as provided; 0x80.inv() is 0xFFFFFF7F, so the and drops only that bit.
          mask = mask and 0x80.inv()
        }

        8 -> {
          address = nullableDialogueRootAddressDtoAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }

        9 -> {
          appointment = nullableMakeAppointmentDtoAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }

        10 -> {
          paymentInfo = nullableCreatePaymentInformationsDtoV3Adapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFF87F is -1 with bits 0x80, 0x100, 0x200 and 0x400 cleared, reached only when all four
    // defaulted keys were read. For example, JSON with the seven required keys plus only address
    // leaves mask at 0xFFFFFEFF, so control goes to the reflective branch with bits 7, 9 and 10
    // still set.
    if (mask == 0xFFFFF87F.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateConsultationRequestV3Dto(
        smrAccessUserConsent = smrAccessUserConsent ?: throw
            Util.missingProperty("smrAccessUserConsent", "smrAccessUserConsent", reader),
        hasHealthInsuranceConsent = hasHealthInsuranceConsent ?: throw
            Util.missingProperty("hasHealthInsuranceConsent", "hasHealthInsuranceConsent", reader),
        offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
        invoiceDraftId = invoiceDraftId ?: throw Util.missingProperty("invoiceDraftId",
            "invoiceDraftId", reader),
        dialogueDraftId = dialogueDraftId ?: throw
            Util.missingProperty("dialogueDraftId", "dialogueDraftId", reader),
        financingOptionNumber = financingOptionNumber ?: throw
            Util.missingProperty("financingOptionNumber", "financingOptionNumber", reader),
        teleconsultationConsent = teleconsultationConsent ?: throw
            Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader),
        patientRelatedPersonId = patientRelatedPersonId,
        address = address,
        appointment = appointment,
        paymentInfo = paymentInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes defaulted parameter values)
      val constructor = this.constructorRef ?:
          CreateConsultationRequestV3Dto::class.java.getDeclaredConstructor(Boolean::class.java,
          Boolean::class.java, Int::class.java, Int::class.java, UUID::class.java, Int::class.java,
          Boolean::class.java, String::class.java, DialogueRootAddressDto::class.java,
          MakeAppointmentDto::class.java, CreatePaymentInformationsDtoV3::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor so later calls that miss a defaulted key skip
        // getDeclaredConstructor; its parameters are the eleven properties followed by the int
        // mask and Util.DEFAULT_CONSTRUCTOR_MARKER.
        this.constructorRef = it
      }
      // Required values are still checked here and throw missingProperty if their key never
      // appeared. The trailing null fills the marker parameter, and for each set mask bit the
      // constructor ignores the passed value and applies the declared default.
      return constructor.newInstance(
        smrAccessUserConsent ?: throw Util.missingProperty("smrAccessUserConsent",
            "smrAccessUserConsent", reader),
        hasHealthInsuranceConsent ?: throw
            Util.missingProperty("hasHealthInsuranceConsent", "hasHealthInsuranceConsent", reader),
        offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
        invoiceDraftId ?: throw Util.missingProperty("invoiceDraftId", "invoiceDraftId", reader),
        dialogueDraftId ?: throw Util.missingProperty("dialogueDraftId", "dialogueDraftId", reader),
        financingOptionNumber ?: throw
            Util.missingProperty("financingOptionNumber", "financingOptionNumber", reader),
        teleconsultationConsent ?: throw
            Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader),
        patientRelatedPersonId, // default mask
        address, // default mask
        appointment, // default mask
        paymentInfo, // default mask
        mask,
        null
      )
    }
  }

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toJson(writer: JsonWriter, value: CreateConsultationRequestV3Dto?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nullable ones through their nullable adapters; a null goes to the
    // writer as a JSON null, and whether its key then appears depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("smrAccessUserConsent")
    booleanAdapter.toJson(writer, value.smrAccessUserConsent)
    writer.name("hasHealthInsuranceConsent")
    booleanAdapter.toJson(writer, value.hasHealthInsuranceConsent)
    writer.name("offerId")
    intAdapter.toJson(writer, value.offerId)
    writer.name("invoiceDraftId")
    intAdapter.toJson(writer, value.invoiceDraftId)
    writer.name("dialogueDraftId")
    uUIDAdapter.toJson(writer, value.dialogueDraftId)
    writer.name("financingOptionNumber")
    intAdapter.toJson(writer, value.financingOptionNumber)
    writer.name("teleconsultationConsent")
    booleanAdapter.toJson(writer, value.teleconsultationConsent)
    writer.name("patientRelatedPersonId")
    nullableStringAdapter.toJson(writer, value.patientRelatedPersonId)
    writer.name("address")
    nullableDialogueRootAddressDtoAdapter.toJson(writer, value.address)
    writer.name("appointment")
    nullableMakeAppointmentDtoAdapter.toJson(writer, value.appointment)
    writer.name("paymentInfo")
    nullableCreatePaymentInformationsDtoV3Adapter.toJson(writer, value.paymentInfo)
    writer.endObject()
  }

  /**
   * Capacity 52 is the exact result length: a 21-character prefix, the 30-character class name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("CreateConsultationRequestV3Dto").append(')')
  }
}
