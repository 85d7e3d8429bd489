/*
 * Converts ConsultationReportDto to and from a JSON object with Moshi, delegating each property to
 * an adapter fetched from the Moshi instance once at construction. fromJson reads keys in any
 * order and records in a bit mask which of the four properties appeared. It then builds the object
 * either through the ordinary constructor or through Kotlin's synthetic defaults constructor,
 * found by reflection and cached. toJson writes all four keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultationReportDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConsultationReportDto>() {

    /**
     * The order of keys here fixes the indices that selectName returns and that the when branches
     * in fromJson match, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "consultationReportNumber", 
        "jaldeNia", 
        "idDocument", 
        "exchange"
    )

    private val stringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "consultationReportNumber")

    private val jaldeNiaDtoAdapter: JsonAdapter<JaldeNiaDto?> = moshi.adapter(JaldeNiaDto::class.java, emptySet(), "jaldeNia")

    private val uUIDAdapter: JsonAdapter<java.util.UUID?> = moshi.adapter(java.util.UUID::class.java, emptySet(), "idDocument")

    private val lifenDocumentExchangeDtoAdapter: JsonAdapter<LifenDocumentExchangeDto?> = moshi.adapter(LifenDocumentExchangeDto::class.java, emptySet(), "exchange")

    /**
     * Caches the synthetic constructor; concurrent first calls may each look it up and store it,
     * and any stored value is an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ConsultationReportDto>? = null

    /**
     * Capacity 43 is the exact length of the text: 21 characters of prefix, 21 of the class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConsultationReportDto").append(')')
    }

    override fun fromJson(reader:JsonReader): ConsultationReportDto {
        var consultationReportNumber: kotlin.String? = null
        var jaldeNia: JaldeNiaDto? = null
        var idDocument: java.util.UUID? = null
        var exchange: LifenDocumentExchangeDto? = null
		// Bit i set means property i was absent and should take its default; starting from -1
		// marks all of them absent.
		var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Yields the index of a known key in options, or -1 for any other name; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    consultationReportNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    jaldeNia = jaldeNiaDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    idDocument = uUIDAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    exchange = lifenDocumentExchangeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means bits 0 to 3 were all cleared, so every key appeared; a body with only
        // idDocument leaves mask0 at 0xFFFFFFFB and takes the reflective path.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ConsultationReportDto(
                consultationReportNumber = consultationReportNumber,
                jaldeNia = jaldeNia,
                idDocument = idDocument,
                exchange = exchange
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ConsultationReportDto> = this.constructorRef ?:
                ConsultationReportDto::class.java.getDeclaredConstructor(kotlin.String::class.java, JaldeNiaDto::class.java, java.util.UUID::class.java, LifenDocumentExchangeDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask makes the constructor substitute defaults for absent properties; the final
            // null fills the marker parameter.
            localConstructor.newInstance(
                consultationReportNumber,
                jaldeNia,
                idDocument,
                exchange,
                mask0,
                null
            )
        }
    }

    /**
     * Each property goes to its adapter even when null; only a null DTO itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: ConsultationReportDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consultationReportNumber")
        stringAdapter.toJson(writer, value_.consultationReportNumber)

        writer.name("jaldeNia")
        jaldeNiaDtoAdapter.toJson(writer, value_.jaldeNia)

        writer.name("idDocument")
        uUIDAdapter.toJson(writer, value_.idDocument)

        writer.name("exchange")
        lifenDocumentExchangeDtoAdapter.toJson(writer, value_.exchange)

        writer.endObject()
    }
}
