/*
 * Converts JSON objects to and from ConsultationReportDto, in which status is required and five
 * other properties default to null. fromJson reads the keys in any order and clears one bit of a
 * mask for each optional key it meets. When all five optional keys were present, it calls the
 * constructor directly. Otherwise it calls, through reflection, the constructor that fills in
 * defaults, passing the mask so that absent properties get their declared defaults. That
 * constructor is cached in a volatile field after its first use. toJson always writes all six
 * properties.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultationReportDtoJsonAdapter constructor(
    moshi: Moshi
): JsonAdapter<ConsultationReportDto>() {

    /**
     * This caches the default-filling constructor. The volatile field lets a lookup made on one
     * thread be reused by the others.
     */
    @Volatile
    private var constructorRef: Constructor<ConsultationReportDto>? = null

    /**
     * The order here sets the indexes 0 to 5 handled by the when in fromJson. Index 0 is status,
     * and indexes 1 to 5 match mask bits 1 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "consultationReportNumber", "jaldeNia", "idDocument", "exchange", "sendDate"
    )


    /**
     * Only status is checked for presence. The other five adapters may yield null without any
     * error.
     */
    private val statusAdapter: JsonAdapter<ConsultationReportStatusDte> = moshi.adapter(ConsultationReportStatusDte::class.java, emptySet(), "status")
    private val consultationReportNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "consultationReportNumber")
    private val jaldeNiaAdapter: JsonAdapter<JaldeNiaDto> = moshi.adapter(JaldeNiaDto::class.java, emptySet(), "jaldeNia")
    private val idDocumentAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idDocument")
    private val exchangeAdapter: JsonAdapter<LifenDocumentExchangeDto> = moshi.adapter(LifenDocumentExchangeDto::class.java, emptySet(), "exchange")
    private val sendDateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "sendDate")


    override fun fromJson(reader: JsonReader): ConsultationReportDto {
        // Starting at -1 marks every parameter as "use default". Each optional key that is read
        // clears its own bit, from 0x02 for consultationReportNumber up to 0x20 for sendDate.
        var _mask0 = -1
        var status: ConsultationReportStatusDte? = null
        var consultationReportNumber: String? = null
        var jaldeNia: JaldeNiaDto? = null
        var idDocument: UUID? = null
        var exchange: LifenDocumentExchangeDto? = null
        var sendDate: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status fails here, at once. A status key that is missing
                // entirely is caught later, after endObject.
                0 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                // The bit is cleared even when the value read is null, so a key present with a
                // null value counts as supplied.
                1 -> {
                    consultationReportNumber = consultationReportNumberAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000002.inv()
                }
                2 -> {
                    jaldeNia = jaldeNiaAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000004.inv()
                }
                3 -> {
                    idDocument = idDocumentAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000008.inv()
                }
                4 -> {
                    exchange = exchangeAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000010.inv()
                }
                5 -> {
                    sendDate = sendDateAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC1 is -1 with bits 1 to 5 cleared (0x3E), which means all five optional keys
        // were read. If only status and sendDate are sent, the mask is 0xFFFFFFDF, it does not
        // match, and the reflective path gives the other four their defaults.
        if (_mask0 == 0xFFFFFFC1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            return ConsultationReportDto(
                status = status,
                consultationReportNumber = consultationReportNumber,
                jaldeNia = jaldeNia,
                idDocument = idDocument,
                exchange = exchange,
                sendDate = sendDate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ConsultationReportDto> = this.constructorRef ?:
            ConsultationReportDto::class.java.getDeclaredConstructor(ConsultationReportStatusDte::class.java, String::class.java, JaldeNiaDto::class.java, UUID::class.java, LifenDocumentExchangeDto::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The constructor has already been looked up and cached by this point, so a missing
            // status still fills constructorRef before the exception is thrown.
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            // The arguments follow the declared parameter order, then the mask, then a null
            // marker. The parameter types passed to getDeclaredConstructor above must stay in this
            // same order.
            return localConstructor.newInstance(
                status,
                consultationReportNumber,
                jaldeNia,
                idDocument,
                exchange,
                sendDate,
                _mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * All six keys are written in declaration order. Null optional values are passed to their
     * adapters as they are, so the writer's own settings decide what is emitted for them.
     */
    override fun toJson(writer: JsonWriter, value_: ConsultationReportDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("consultationReportNumber")
        consultationReportNumberAdapter.toJson(writer, value_.consultationReportNumber)
        writer.name("jaldeNia")
        jaldeNiaAdapter.toJson(writer, value_.jaldeNia)
        writer.name("idDocument")
        idDocumentAdapter.toJson(writer, value_.idDocument)
        writer.name("exchange")
        exchangeAdapter.toJson(writer, value_.exchange)
        writer.name("sendDate")
        sendDateAdapter.toJson(writer, value_.sendDate)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(ConsultationReportDto)")
    }
}
