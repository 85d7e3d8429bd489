/*
 * Converts ShortDoctorNoteDto to and from JSON objects with Moshi. The constructor asks the Moshi
 * instance for one delegate adapter per value type. fromJson reads keys into local nullable
 * variables and records in a bit mask which of the four optional keys appeared. It then builds the
 * object through the plain constructor or through a reflected defaults constructor. toJson writes
 * all eleven keys in a fixed order. Required keys that are null or absent raise errors built by
 * Moshi's Util helpers.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import helpers.StringLookupHelper
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * GeneratedJsonAdapter for [ShortDoctorNoteDto]
 */
internal class ShortDoctorNoteDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShortDoctorNoteDto>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 10
   * in fromJson depend on this order; reordering the list alone would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "doctorId", "relatedMonth",
      "status", "grandTotalAmount", "createdOn", "updatedOn", "noteDocumentId", "sepaDocumentId",
      "validationDate", "statusHistory")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val doctorIdAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "doctorId")

  /**
   * One OffsetDateTime adapter serves relatedMonth, createdOn and updatedOn in both directions;
   * the field name passed is just the first property that uses it.
   */
  private val dateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "relatedMonth")

  private val statusAdapter: JsonAdapter<FeesNoteStatus> =
      moshi.adapter<FeesNoteStatus>(FeesNoteStatus::class.java, emptySet(), "status")

  private val grandTotalAmountAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "grandTotalAmount")

  /**
   * Also reused for sepaDocumentId; its results are taken without a null check, so a JSON null is
   * accepted for both keys.
   */
  private val noteDocumentIdAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
      emptySet(), "noteDocumentId")

  private val validationDateAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "validationDate")

  private val statusHistoryAdapter: JsonAdapter<List<DoctorNoteStatusHistoryDto>> =
      moshi.adapter<List<DoctorNoteStatusHistoryDto>>(Types.newParameterizedType(List::class.java,
      DoctorNoteStatusHistoryDto::class.java), emptySet(), "statusHistory")

  /**
   * Filled on the first read that lacks an optional key and reused afterwards; with no lock, two
   * concurrent first reads may each look up the constructor, and the last store is kept.
   */
  @Volatile
  private var cachedConstructor: Constructor<ShortDoctorNoteDto>? = null

  override fun fromJson(reader: JsonReader): ShortDoctorNoteDto {
    var id: Int? = null
    var doctorId: UUID? = null
    var relatedMonth: OffsetDateTime? = null
    var status: FeesNoteStatus? = null
    var grandTotalAmount: Double? = null
    var createdOn: OffsetDateTime? = null
    var updatedOn: OffsetDateTime? = null
    var noteDocumentId: UUID? = null
    var sepaDocumentId: UUID? = null
    var validationDate: OffsetDateTime? = null
    var statusHistory: List<DoctorNoteStatusHistoryDto>? = null
    // -1 sets every bit. Cases 7 to 10 clear bits 7 to 10 (0x80, 0x100, 0x200, 0x400) when their
    // key appears, even with a null value, so a bit still set later means that parameter takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 comes back for any name not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key sent with a null value fails here at once, while a key never sent fails only
          // after endObject in missingProperty, so the two errors stay distinct.
          id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          doctorId = doctorIdAdapter.fromJson(reader) ?: throw unexpectedNull("doctorId",
              "doctorId", reader)
        }
        2 -> {
          relatedMonth = dateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("relatedMonth",
              "relatedMonth", reader)
        }
        3 -> {
          status = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
              reader)
        }
        4 -> grandTotalAmount = grandTotalAmountAdapter.fromJson(reader) ?: throw
            unexpectedNull("grandTotalAmount", "grandTotalAmount", reader)
        5 -> {
          createdOn = dateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("createdOn",
              "createdOn", reader)
        }
        6 -> {
          updatedOn = dateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("updatedOn",
              "updatedOn", reader)
        }
        7 -> {
          noteDocumentId = noteDocumentIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          sepaDocumentId = noteDocumentIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          validationDate = validationDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          statusHistory = statusHistoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Clearing all four optional bits from -1 gives 0xfffff87f, meaning every optional key
    // appeared and the ordinary constructor can take the values exactly as read.
    return if (mask0 == 0xfffff87f.toInt()) {
      ShortDoctorNoteDto(id = id ?: throw missingProperty("id", "id", reader), doctorId = doctorId
          ?: throw missingProperty("doctorId", "doctorId", reader), relatedMonth = relatedMonth ?:
          throw missingProperty("relatedMonth", "relatedMonth", reader), status = status ?:
          throw missingProperty("status", "status", reader), grandTotalAmount = grandTotalAmount ?:
          throw missingProperty("grandTotalAmount", "grandTotalAmount", reader), createdOn =
          createdOn ?: throw missingProperty("createdOn", "createdOn", reader), updatedOn =
          updatedOn ?: throw missingProperty("updatedOn", "updatedOn", reader), noteDocumentId =
          noteDocumentId, sepaDocumentId = sepaDocumentId, validationDate = validationDate,
          statusHistory = statusHistory)
    } else {
      // The reflected constructor takes the eleven properties, then the mask, then a marker. For
      // example, if only statusHistory is missing, mask0 ends at 0xfffffc7f and bit 10 stays set,
      // so the class's declared default for statusHistory is used instead of null.
      val localConstructor: Constructor<ShortDoctorNoteDto> = this.cachedConstructor ?:
          ShortDoctorNoteDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, UUID::class.java, OffsetDateTime::class.java, FeesNoteStatus::class.java, Double::class.javaPrimitiveType, OffsetDateTime::class.java, OffsetDateTime::class.java, UUID::class.java, UUID::class.java, OffsetDateTime::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          doctorId ?: throw missingProperty("doctorId", "doctorId", reader),
          relatedMonth ?: throw missingProperty("relatedMonth", "relatedMonth", reader),
          status ?: throw missingProperty("status", "status", reader),
          grandTotalAmount ?: throw missingProperty("grandTotalAmount", "grandTotalAmount", reader),
          createdOn ?: throw missingProperty("createdOn", "createdOn", reader),
          updatedOn ?: throw missingProperty("updatedOn", "updatedOn", reader),
          noteDocumentId,
          sepaDocumentId,
          validationDate,
          statusHistory,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ShortDoctorNoteDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional properties are handed to their adapters even when null, so every key is written;
    // how a null value finally appears depends on the writer's null handling.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("doctorId")
    doctorIdAdapter.toJson(writer, value.doctorId)
    writer.name("relatedMonth")
    dateTimeAdapter.toJson(writer, value.relatedMonth)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("grandTotalAmount")
    grandTotalAmountAdapter.toJson(writer, value.grandTotalAmount)
    writer.name("createdOn")
    dateTimeAdapter.toJson(writer, value.createdOn)
    writer.name("updatedOn")
    dateTimeAdapter.toJson(writer, value.updatedOn)
    writer.name("noteDocumentId")
    noteDocumentIdAdapter.toJson(writer, value.noteDocumentId)
    writer.name("sepaDocumentId")
    noteDocumentIdAdapter.toJson(writer, value.sepaDocumentId)
    writer.name("validationDate")
    validationDateAdapter.toJson(writer, value.validationDate)
    writer.name("statusHistory")
    statusHistoryAdapter.toJson(writer, value.statusHistory)
    writer.endObject()
  }

  /**
   * 40 equals the length of the literal "GeneratedJsonAdapter(ShortDoctorNoteDto)".
   */
  override fun toString(): String = StringLookupHelper.buildString(40,
      "GeneratedJsonAdapter(ShortDoctorNoteDto)", "toString(...)")
}
