/*
 * Converts CreateConsultationResponseDto to and from JSON with Moshi, delegating each property to
 * an adapter for its nullable type. fromJson clears one mask bit per key it reads. It then builds
 * the DTO directly when both keys appeared, or through the cached defaults constructor otherwise.
 * toJson writes both keys.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * Adapter for [CreateConsultationResponseDto].
 * ```
 */
@OptIn(ExperimentalStdlibApi::class)
public class CreateConsultationResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateConsultationResponseDto>() {
  /**
   * Indices 0 and 1 from selectName are also the mask bits 0x1 and 0x2 of the two constructor
   * parameters, so key order must follow parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationCreatedInfo",
      "paymentIntentRequiresActionInfo")

  private val nullableAppointmentDialogueIdentifiersDtoAdapter:
      JsonAdapter<AppointmentDialogueIdentifiersDto?> =
      moshi.adapter<AppointmentDialogueIdentifiersDto?>(AppointmentDialogueIdentifiersDto::class.java,
      emptySet(), "conversationCreatedInfo")
  private val nullablePaymentIntentRequiresActionDtoAdapter:
      JsonAdapter<PaymentIntentRequiresActionDto?> =
      moshi.adapter<PaymentIntentRequiresActionDto?>(PaymentIntentRequiresActionDto::class.java,
      emptySet(), "paymentIntentRequiresActionInfo")

  @Volatile
  private var constructorRef: Constructor<CreateConsultationResponseDto>? = null


  @OptIn(ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): CreateConsultationResponseDto? {
    var mask = -1
    var conversationCreatedInfo: AppointmentDialogueIdentifiersDto? = null
    var paymentIntentRequiresActionInfo: PaymentIntentRequiresActionDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          conversationCreatedInfo = nullableAppointmentDialogueIdentifiersDtoAdapter.fromJson(reader)
          // An explicit null also clears the bit, so the mask distinguishes a key present with
          // null from an absent key, even though both end as null.
          mask = mask and 0x1.inv()
        }

        1 -> {
          paymentIntentRequiresActionInfo = nullablePaymentIntentRequiresActionDtoAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared. An empty object leaves mask at -1, and an object
    // with only conversationCreatedInfo leaves 0xFFFFFFFE; both take the reflective branch, where
    // each still-set bit selects that parameter's default.
    if (mask == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateConsultationResponseDto(
        conversationCreatedInfo = conversationCreatedInfo,
        paymentIntentRequiresActionInfo = paymentIntentRequiresActionInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes defaulted parameter values)
      val constructor = this.constructorRef ?:
          CreateConsultationResponseDto::class.java.getDeclaredConstructor(AppointmentDialogueIdentifiersDto::class.java,
          PaymentIntentRequiresActionDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached so the reflective lookup happens once per adapter instance; the parameter list
        // ends with the primitive int mask and Moshi's marker type.
        this.constructorRef = it
      }
      return constructor.newInstance(
        conversationCreatedInfo, // default mask
        paymentIntentRequiresActionInfo, // default mask
        mask,
        null
      )
    }
  }

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toJson(writer: JsonWriter, value: CreateConsultationResponseDto?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // After the null check, both nullable properties are written; null ones become JSON nulls
    // whose keys the writer keeps or drops according to serializeNulls.
    writer.beginObject()
    writer.name("conversationCreatedInfo")
    nullableAppointmentDialogueIdentifiersDtoAdapter.toJson(writer, value.conversationCreatedInfo)
    writer.name("paymentIntentRequiresActionInfo")
    nullablePaymentIntentRequiresActionDtoAdapter.toJson(writer,
        value.paymentIntentRequiresActionInfo)
    writer.endObject()
  }

  /**
   * Capacity 51 matches the 21-character prefix, the 29-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("CreateConsultationResponseDto").append(')')
  }
}
