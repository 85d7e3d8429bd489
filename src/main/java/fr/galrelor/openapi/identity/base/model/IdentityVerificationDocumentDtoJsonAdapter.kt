/*
 * Converts IdentityVerificationDocumentDto to and from JSON with Moshi. fromJson walks the object
 * key by key and matches names through the options table. It hands each value to a per-type
 * adapter held in a field. Required values reject JSON null, while each optional value clears a
 * bit in a mask recording which keys appeared. Once the object closes, it calls either the primary
 * constructor or, through reflection, the cached Kotlin synthetic defaults constructor. toJson
 * writes all twelve keys in a fixed order using the same adapters.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up the delegate adapters once, here at construction, so
 * adapters for UUID, OffsetDateTime and the enums must already be registered on it.
 */
class IdentityVerificationDocumentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityVerificationDocumentDto>() {
  /**
   * Order matters: selectName returns a matched key's position in this list, and both the when
   * branches 0 to 11 and mask bits 5 to 11 in fromJson assume exactly this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idDocument",
      "dateCreation",
      "documentStatus",
      "identityValidationStatus",
      "identityValidationProcessStatus",
      "title",
      "fileName",
      "contentType",
      "codeDocumentType",
      "documentStatusLabel",
      "identityValidationRequestDate",
      "identityValidationProcessUpdateDate")

  private val idDocumentAdapter: JsonAdapter<java.util.UUID> =
      moshi.adapter(java.util.UUID::class.java, emptySet(), "idDocument")

  private val dateCreationAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val documentStatusAdapter: JsonAdapter<DocumentStatusEnum> =
      moshi.adapter(DocumentStatusEnum::class.java, emptySet(), "documentStatus")

  private val identityValidationStatusAdapter: JsonAdapter<IdentityValidationStatusEnum> =
      moshi.adapter(IdentityValidationStatusEnum::class.java, emptySet(),
          "identityValidationStatus")

  private val identityValidationProcessStatusAdapter:
      JsonAdapter<IdentityValidationProcessStatusEnum> =
      moshi.adapter(IdentityValidationProcessStatusEnum::class.java, emptySet(),
          "identityValidationProcessStatus")

  /**
   * Shared by all five optional string properties; the field name passed only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "title")

  /**
   * Shared by both optional timestamps; unlike the required values, its results are stored without
   * a null check.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "identityValidationRequestDate")

  @Volatile
  private var constructorRef: Constructor<IdentityVerificationDocumentDto>? = null

  override fun fromJson(reader: JsonReader): IdentityVerificationDocumentDto {
    // Every local starts null, so after the loop a null required value means its key never
    // appeared; a repeated key overwrites the earlier value.
    var idDocument: java.util.UUID? = null
    var dateCreation: OffsetDateTime? = null
    var documentStatus: DocumentStatusEnum? = null
    var identityValidationStatus: IdentityValidationStatusEnum? = null
    var identityValidationProcessStatus: IdentityValidationProcessStatusEnum? = null
    var title: kotlin.String? = null
    var fileName: kotlin.String? = null
    var contentType: kotlin.String? = null
    var codeDocumentType: kotlin.String? = null
    var documentStatusLabel: kotlin.String? = null
    var identityValidationRequestDate: OffsetDateTime? = null
    var identityValidationProcessUpdateDate: OffsetDateTime? = null
    // Bit i stands for constructor parameter i, and a set bit means "use the default". -1 sets
    // every bit, and reading an optional key clears its bit: for title (bit 5), 0x20 is cleared,
    // giving 0xffffffdf.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1 and is skipped together with its value, so extra payload fields
      // are ignored.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails immediately, naming the property and
          // JSON key, rather than at the missing-property check.
          idDocument = idDocumentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("idDocument", "idDocument", reader)
        }
        1 -> {
          dateCreation = dateCreationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dateCreation", "dateCreation", reader)
        }
        2 -> {
          documentStatus = documentStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("documentStatus", "documentStatus", reader)
        }
        3 -> {
          identityValidationStatus = identityValidationStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("identityValidationStatus", "identityValidationStatus", reader)
        }
        4 -> {
          identityValidationProcessStatus =
              identityValidationProcessStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("identityValidationProcessStatus",
              "identityValidationProcessStatus", reader)
        }
        5 -> {
          title = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null and an absent
          // key both end as a null title.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          fileName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          contentType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          codeDocumentType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          documentStatusLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          identityValidationRequestDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          identityValidationProcessUpdateDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 5 to 11 sum to 0xfe0, so 0xfffff01f means all seven optional keys were seen. With only
    // title and fileName present, mask0 is 0xffffff9f, and the reflective path supplies the other
    // five defaults.
    return if (mask0 == 0xfffff01f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      IdentityVerificationDocumentDto(
          idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument",
              reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation",
              reader),
          documentStatus = documentStatus ?: throw Util.missingProperty("documentStatus",
              "documentStatus", reader),
          identityValidationStatus = identityValidationStatus ?: throw
              Util.missingProperty("identityValidationStatus", "identityValidationStatus", reader),
          identityValidationProcessStatus = identityValidationProcessStatus ?: throw
              Util.missingProperty("identityValidationProcessStatus",
              "identityValidationProcessStatus", reader),
          title = title,
          fileName = fileName,
          contentType = contentType,
          codeDocumentType = codeDocumentType,
          documentStatusLabel = documentStatusLabel,
          identityValidationRequestDate = identityValidationRequestDate,
          identityValidationProcessUpdateDate = identityValidationProcessUpdateDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          IdentityVerificationDocumentDto::class.java.getDeclaredConstructor(java.util.UUID::class.java,
          OffsetDateTime::class.java, DocumentStatusEnum::class.java,
          IdentityValidationStatusEnum::class.java,
          IdentityValidationProcessStatusEnum::class.java,
          kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
          kotlin.String::class.java, kotlin.String::class.java, OffsetDateTime::class.java,
          OffsetDateTime::class.java, Integer.TYPE, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it }
      // The synthetic constructor takes the twelve values, then the mask and a
      // DefaultConstructorMarker slot passed as null, and replaces each parameter whose bit is
      // still set with its declared default. Required values get the same missing-property checks
      // as on the direct path.
      localConstructor.newInstance(
          idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          documentStatus ?: throw Util.missingProperty("documentStatus", "documentStatus", reader),
          identityValidationStatus ?: throw Util.missingProperty("identityValidationStatus",
              "identityValidationStatus", reader),
          identityValidationProcessStatus ?: throw Util.missingProperty(
              "identityValidationProcessStatus", "identityValidationProcessStatus", reader),
          title,
          fileName,
          contentType,
          codeDocumentType,
          documentStatusLabel,
          identityValidationRequestDate,
          identityValidationProcessUpdateDate,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, including optional ones holding null; what a null becomes in the output
   * is left to the delegate adapter and the writer.
   */
  override fun toJson(writer: JsonWriter, `value`: IdentityVerificationDocumentDto?) {
    // A null model is rejected rather than written as JSON null; callers that need that must wrap
    // this adapter with nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idDocument")
    idDocumentAdapter.toJson(writer, `value`.idDocument)
    writer.name("dateCreation")
    dateCreationAdapter.toJson(writer, `value`.dateCreation)
    writer.name("documentStatus")
    documentStatusAdapter.toJson(writer, `value`.documentStatus)
    writer.name("identityValidationStatus")
    identityValidationStatusAdapter.toJson(writer, `value`.identityValidationStatus)
    writer.name("identityValidationProcessStatus")
    identityValidationProcessStatusAdapter.toJson(writer, `value`.identityValidationProcessStatus)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("fileName")
    stringAdapter.toJson(writer, `value`.fileName)
    writer.name("contentType")
    stringAdapter.toJson(writer, `value`.contentType)
    writer.name("codeDocumentType")
    stringAdapter.toJson(writer, `value`.codeDocumentType)
    writer.name("documentStatusLabel")
    stringAdapter.toJson(writer, `value`.documentStatusLabel)
    writer.name("identityValidationRequestDate")
    offsetDateTimeAdapter.toJson(writer, `value`.identityValidationRequestDate)
    writer.name("identityValidationProcessUpdateDate")
    offsetDateTimeAdapter.toJson(writer, `value`.identityValidationProcessUpdateDate)
    writer.endObject()
  }

  /**
   * Identifies the adapter and its model type in debugging output.
   */
  public override fun toString(): kotlin.String = buildString(53) { append("GeneratedJsonAdapter(").append("IdentityVerificationDocumentDto").append(')') }
}
