/*
 * Reads and writes ReimbursableDialogueRootDto as a JSON object with nine named fields, using one
 * Moshi adapter per field type. fromJson collects each field into a local, fails on a null or
 * absent value for the first four (required) fields, and records in a bitmask which optional
 * fields appeared. If all five optional keys appeared it calls the constructor directly; otherwise
 * it calls the Kotlin defaults constructor, looked up once by reflection and cached, so absent
 * keys take their declared defaults. toJson writes every field name in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ReimbursableDialogueRootDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReimbursableDialogueRootDto>() {
  /**
   * selectName returns the position of a name in this list, so this order must match the when
   * branches in fromJson. It also matches constructor parameter order, so option i owns bit i of
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dialogueRootId",
      "reimbursementRequestStatus", "appointmentDate", "channel", "practitioner",
      "healthCenterAddress", "patient", "specialtyCode", "payerTypesTotalContribution")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "dialogueRootId")

  private val reimbursementRequestStatusAdapter:
      JsonAdapter<ReimbursementRequestStatusDte> =
      moshi.adapter(ReimbursementRequestStatusDte::class.java, emptySet(),
      "reimbursementRequestStatus")

  private val appointmentDateAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "appointmentDate")

  private val channelAdapter: JsonAdapter<OfferChannels> = moshi.adapter(OfferChannels::class.java,
      emptySet(), "channel")

  private val practitionerAdapter: JsonAdapter<ReimbursableDialogueRootPractitionerDto?> =
      moshi.adapter(ReimbursableDialogueRootPractitionerDto::class.java, emptySet(),
      "practitioner")

  private val healthCenterAddressAdapter: JsonAdapter<HealthCenterAddressDto?> =
      moshi.adapter(HealthCenterAddressDto::class.java, emptySet(), "healthCenterAddress")

  private val patientAdapter: JsonAdapter<ReimbursableDialogueRootPatientDto?> =
      moshi.adapter(ReimbursableDialogueRootPatientDto::class.java, emptySet(), "patient")

  private val specialtyCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "specialtyCode")

  private val payerTypesTotalContributionAdapter:
      JsonAdapter<ReimbursableDialogueRootDtoPayerTypesTotalContribution?> =
      moshi.adapter(ReimbursableDialogueRootDtoPayerTypesTotalContribution::class.java,
      emptySet(), "payerTypesTotalContribution")

  @Volatile
  private var constructorRef: Constructor<ReimbursableDialogueRootDto>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReimbursableDialogueRootDto").append(')')
    }

  override fun fromJson(reader: JsonReader): ReimbursableDialogueRootDto {
    var dialogueRootId: Int? = null
    var reimbursementRequestStatus: ReimbursementRequestStatusDte? = null
    var appointmentDate: OffsetDateTime? = null
    var channel: OfferChannels? = null
    var practitioner: ReimbursableDialogueRootPractitionerDto? = null
    var healthCenterAddress: HealthCenterAddressDto? = null
    var patient: ReimbursableDialogueRootPatientDto? = null
    var specialtyCode: String? = null
    var payerTypesTotalContribution: ReimbursableDialogueRootDtoPayerTypesTotalContribution? = null
    // All 32 bits start set and each optional field read clears its bit, so a bit still set later
    // means use that parameter's default. Bits 0 to 3 belong to the required fields and are never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          // A JSON null for a required field fails here at once, whereas an absent key is only
          // reported after the whole object has been read.
          if (value != null) {
            dialogueRootId = value
          } else {
            throw Util.unexpectedNull("dialogueRootId", "dialogueRootId", reader)
          }
        }
        1 -> {
          val value = reimbursementRequestStatusAdapter.fromJson(reader)
          if (value != null) {
            reimbursementRequestStatus = value
          } else {
            throw Util.unexpectedNull("reimbursementRequestStatus", "reimbursementRequestStatus",
                reader)
          }
        }
        2 -> {
          val value = appointmentDateAdapter.fromJson(reader)
          if (value != null) {
            appointmentDate = value
          } else {
            throw Util.unexpectedNull("appointmentDate", "appointmentDate", reader)
          }
        }
        3 -> {
          val value = channelAdapter.fromJson(reader)
          if (value != null) {
            channel = value
          } else {
            throw Util.unexpectedNull("channel", "channel", reader)
          }
        }
        4 -> {
          // Optional fields accept null, and an explicit JSON null still clears the bit, so null
          // is passed rather than the default.
          practitioner = practitionerAdapter.fromJson(reader)
          // 0xffffffef clears bit 4, the fifth constructor parameter; the following branches clear
          // bits 5 to 8 the same way.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          healthCenterAddress = healthCenterAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          patient = patientAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          specialtyCode = specialtyCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          payerTypesTotalContribution =
              payerTypesTotalContributionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown names are skipped together with their values, so extra input fields are
          // ignored. A repeated known name simply overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe0f has every bit set except 4 to 8, meaning all five optional keys were present. For
    // example, an object without patient leaves bit 6 set, the mask becomes 0xfffffe4f and the
    // reflective branch is taken.
    return if (mask0 == 0xfffffe0f.toInt()) {
      // Required fields still null at this point were absent from the input and throw
      // missingProperty.
      ReimbursableDialogueRootDto(
        dialogueRootId = dialogueRootId ?: throw Util.missingProperty("dialogueRootId",
            "dialogueRootId", reader), reimbursementRequestStatus =
            reimbursementRequestStatus ?: throw Util.missingProperty("reimbursementRequestStatus",
            "reimbursementRequestStatus", reader), appointmentDate = appointmentDate ?:
            throw Util.missingProperty("appointmentDate", "appointmentDate", reader), channel =
            channel ?: throw Util.missingProperty("channel", "channel", reader),
        practitioner = practitioner, healthCenterAddress = healthCenterAddress, patient = patient,
        specialtyCode = specialtyCode, payerTypesTotalContribution =
            payerTypesTotalContribution)
    } else {
      // The defaults constructor takes the nine fields, then the mask as an int, then a marker
      // argument; exceptions from the constructor itself arrive wrapped by reflection.
      val localConstructorRef =
          this.constructorRef ?: ReimbursableDialogueRootDto::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, ReimbursementRequestStatusDte::class.java,
              OffsetDateTime::class.java, OfferChannels::class.java,
              ReimbursableDialogueRootPractitionerDto::class.java, HealthCenterAddressDto::class.java,
              ReimbursableDialogueRootPatientDto::class.java, String::class.java,
              ReimbursableDialogueRootDtoPayerTypesTotalContribution::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      // Required values are checked the same way as in the direct branch, then the mask and a null
      // marker are passed last.
      localConstructorRef.newInstance(dialogueRootId ?: throw Util.missingProperty("dialogueRootId",
          "dialogueRootId", reader), reimbursementRequestStatus ?:
          throw Util.missingProperty("reimbursementRequestStatus", "reimbursementRequestStatus",
          reader), appointmentDate ?: throw Util.missingProperty("appointmentDate",
          "appointmentDate", reader), channel ?: throw Util.missingProperty("channel", "channel",
          reader), practitioner, healthCenterAddress, patient, specialtyCode,
          payerTypesTotalContribution, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReimbursableDialogueRootDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, including optional ones whose values are null; each value goes
    // through the same per-field adapter used for reading.
    writer.beginObject()
    writer.name("dialogueRootId")
    intAdapter.toJson(writer, value_.dialogueRootId)
    writer.name("reimbursementRequestStatus")
    reimbursementRequestStatusAdapter.toJson(writer, value_.reimbursementRequestStatus)
    writer.name("appointmentDate")
    appointmentDateAdapter.toJson(writer, value_.appointmentDate)
    writer.name("channel")
    channelAdapter.toJson(writer, value_.channel)
    writer.name("practitioner")
    practitionerAdapter.toJson(writer, value_.practitioner)
    writer.name("healthCenterAddress")
    healthCenterAddressAdapter.toJson(writer, value_.healthCenterAddress)
    writer.name("patient")
    patientAdapter.toJson(writer, value_.patient)
    writer.name("specialtyCode")
    specialtyCodeAdapter.toJson(writer, value_.specialtyCode)
    writer.name("payerTypesTotalContribution")
    payerTypesTotalContributionAdapter.toJson(writer, value_.payerTypesTotalContribution)
    writer.endObject()
  }
}
