/*
 * Converts CreateConsultationRequestDto to and from JSON with Moshi. fromJson reads keys in any
 * order by their index in options and rejects null or absent values for the five required fields.
 * It records in mask0 whether appointment and paymentInfo appeared. When both did, it calls the
 * constructor directly. Otherwise it calls the synthetic defaults constructor, found by reflection
 * and cached in constructorRef, so missing ones take their default of null. toJson writes all
 * seven keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class CreateConsultationRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateConsultationRequestDto>() {
  /**
   * Index 5 is appointment and index 6 is paymentInfo, matching bits 5 and 6 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offerId", "invoiceDraftId",
      "dialogueDraftId", "financingOptionNumber", "teleconsultationConsent", "appointment",
      "paymentInfo")

  /**
   * One Int adapter serves offerId, invoiceDraftId and financingOptionNumber.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "offerId")

  /**
   * UUID parsing and formatting come from the adapter the Moshi instance provides for UUID.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "dialogueDraftId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "teleconsultationConsent")

  private val nullableMakeAppointmentDtoAdapter: JsonAdapter<MakeAppointmentDto?> =
      moshi.adapter(MakeAppointmentDto::class.java, emptySet(), "appointment")

  private val nullableCreatePaymentInformationsDtoV3Adapter:
      JsonAdapter<CreatePaymentInformationsDtoV3?> = moshi.adapter(CreatePaymentInformationsDtoV3::class.java,
      emptySet(), "paymentInfo")

  /**
   * Caches the reflective constructor. Concurrent first calls may each resolve it, and later calls
   * reuse the stored one.
   */
  @Volatile
  private var constructorRef: Constructor<CreateConsultationRequestDto>? = null

  override fun fromJson(reader: JsonReader): CreateConsultationRequestDto {
    reader.beginObject()
    var offerId: Int? = null
    var invoiceDraftId: Int? = null
    var dialogueDraftId: UUID? = null
    var financingOptionNumber: Int? = null
    var teleconsultationConsent: Boolean? = null
    var appointment: MakeAppointmentDto? = null
    var paymentInfo: CreatePaymentInformationsDtoV3? = null
    // Starts with every bit set. Reading appointment clears 0x20 and reading paymentInfo clears
    // 0x40, also when the value read is JSON null. An explicit null therefore counts as present.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, name and value, keeping the reader on the next entry.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails here with unexpectedNull. Absence is reported
          // after the loop with missingProperty.
          offerId = intAdapter.fromJson(reader)
          if (offerId == null) {
            throw Util.unexpectedNull("offerId", "offerId", reader)
          }
        }
        1 -> {
          invoiceDraftId = intAdapter.fromJson(reader)
          if (invoiceDraftId == null) {
            throw Util.unexpectedNull("invoiceDraftId", "invoiceDraftId", reader)
          }
        }
        2 -> {
          dialogueDraftId = uUIDAdapter.fromJson(reader)
          if (dialogueDraftId == null) {
            throw Util.unexpectedNull("dialogueDraftId", "dialogueDraftId", reader)
          }
        }
        3 -> {
          financingOptionNumber = intAdapter.fromJson(reader)
          if (financingOptionNumber == null) {
            throw Util.unexpectedNull("financingOptionNumber", "financingOptionNumber", reader)
          }
        }
        4 -> {
          teleconsultationConsent = booleanAdapter.fromJson(reader)
          if (teleconsultationConsent == null) {
            throw Util.unexpectedNull("teleconsultationConsent", "teleconsultationConsent", reader)
          }
        }
        5 -> {
          appointment = nullableMakeAppointmentDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          paymentInfo = nullableCreatePaymentInformationsDtoV3Adapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF9F is -1 with 0x60 cleared, reached only when both optional keys were read. For
    // example, a body without paymentInfo leaves mask0 at 0xFFFFFFDF, so the else branch runs with
    // bit 6 set.
    if (mask0 == 0xFFFFFF9F.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateConsultationRequestDto(
          offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
          invoiceDraftId = invoiceDraftId ?: throw Util.missingProperty("invoiceDraftId",
              "invoiceDraftId", reader),
          dialogueDraftId = dialogueDraftId ?: throw Util.missingProperty("dialogueDraftId",
              "dialogueDraftId", reader),
          financingOptionNumber = financingOptionNumber ?: throw
              Util.missingProperty("financingOptionNumber", "financingOptionNumber", reader),
          teleconsultationConsent = teleconsultationConsent ?: throw
              Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader),
          appointment = appointment,
          paymentInfo = paymentInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor when any parameter has default
      // values
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CreateConsultationRequestDto::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, UUID::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          MakeAppointmentDto::class.java, CreatePaymentInformationsDtoV3::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The lookup above lists the seven property types, an Int mask and the marker, matching
      // these arguments. A set bit makes the constructor use that parameter's default, null for
      // appointment or paymentInfo. Required fields are checked in declaration order as arguments
      // are evaluated, after the constructor is resolved.
      return localConstructor.newInstance(
          /* offerId = */ offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
          /* invoiceDraftId = */ invoiceDraftId ?: throw
              Util.missingProperty("invoiceDraftId", "invoiceDraftId", reader),
          /* dialogueDraftId = */ dialogueDraftId ?: throw
              Util.missingProperty("dialogueDraftId", "dialogueDraftId", reader),
          /* financingOptionNumber = */ financingOptionNumber ?: throw
              Util.missingProperty("financingOptionNumber", "financingOptionNumber", reader),
          /* teleconsultationConsent = */ teleconsultationConsent ?: throw
              Util.missingProperty("teleconsultationConsent", "teleconsultationConsent", reader),
          /* appointment = */ appointment,
          /* paymentInfo = */ paymentInfo,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null
      )
    }
  }

  /**
   * Null is refused; wrap this adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: CreateConsultationRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerId")
    intAdapter.toJson(writer, value_.offerId)
    writer.name("invoiceDraftId")
    intAdapter.toJson(writer, value_.invoiceDraftId)
    writer.name("dialogueDraftId")
    uUIDAdapter.toJson(writer, value_.dialogueDraftId)
    writer.name("financingOptionNumber")
    intAdapter.toJson(writer, value_.financingOptionNumber)
    writer.name("teleconsultationConsent")
    booleanAdapter.toJson(writer, value_.teleconsultationConsent)
    writer.name("appointment")
    // appointment and paymentInfo may be null. Their adapters get the value unchanged, and the
    // writer's serializeNulls setting decides whether the key shows up.
    nullableMakeAppointmentDtoAdapter.toJson(writer, value_.appointment)
    writer.name("paymentInfo")
    nullableCreatePaymentInformationsDtoV3Adapter.toJson(writer, value_.paymentInfo)
    writer.endObject()
  }

  /**
   * 50 is the exact length: 21 prefix characters, 28 for the class name and one for ')'.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CreateConsultationRequestDto").append(')')
      }
}
