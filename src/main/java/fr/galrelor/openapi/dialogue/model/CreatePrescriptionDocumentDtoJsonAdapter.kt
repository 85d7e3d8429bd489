/*
 * Reads and writes CreatePrescriptionDocumentDto as a JSON object with five optional keys. While
 * reading, a bit mask records which constructor parameters received a JSON value. If all five did,
 * the normal constructor is called. Otherwise Kotlin's synthetic defaults constructor is found by
 * reflection, cached in a volatile field, and called with the mask so absent parameters take their
 * declared defaults. Writing emits all five keys in declaration order through a shared String
 * adapter and a List adapter.
 */
package fr.galrelor.openapi.dialogue.model

import app.util.StringUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatePrescriptionDocumentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePrescriptionDocumentDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("externalPrescriptionId", "drugInformations", "documentSubCode",
            "content", "title")

    /**
     * Shared by all four String properties, for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "externalPrescriptionId"
        )

    /**
     * Types.newParameterizedType builds the List<DrugInformationsDto> type so that Moshi can
     * resolve an adapter that also converts the list elements.
     */
    private val drugInformationsAdapter: JsonAdapter<List<DrugInformationsDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DrugInformationsDto::class.java),
            emptySet(),
            "drugInformations"
        )

    /**
     * The number equals the label's length: 21 + 29 + 1 = 51.
     */
    override fun toString(): String =
        StringUtil.concatWithCapacity(
            51,
            "GeneratedJsonAdapter(CreatePrescriptionDocumentDto)"
        )

    @Suppress("LocalVariableName", "ArrayInDataClass")
    @Volatile
    private var nullableStringArrayOfNullableStringNullableStringNullableStringAndNullableStringAndIntAndDefaultConstructorMarkerAlias:
            Constructor<CreatePrescriptionDocumentDto>? =
        null

    override fun fromJson(reader: JsonReader): CreatePrescriptionDocumentDto {
        var externalPrescriptionId: String? = null
        var drugInformations: List<DrugInformationsDto>? = null
        var documentSubCode: String? = null
        var content: String? = null
        var title: String? = null
        // Starts with every bit set. A set bit tells the synthetic constructor to use that
        // parameter's default, so each branch below clears the bit at its parameter index once the
        // key is read, even when the adapter returns null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalPrescriptionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    drugInformations = drugInformationsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    documentSubCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    content = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all five keys clears bits 0 to 4, leaving -1 with its low five bits cleared,
        // which is 0xffffffe0. Any other value means at least one key was absent.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreatePrescriptionDocumentDto(
                externalPrescriptionId = externalPrescriptionId,
                drugInformations = drugInformations,
                documentSubCode = documentSubCode,
                content = content,
                title = title
            )
        }

        // Use the cached synthetic defaults constructor, looking it up reflectively on first use
        @Suppress("UNCHECKED_CAST", "ArrayInDataClass")
        val localNullableStringArrayOfNullableStringNullableStringNullableStringAndNullableStringAndIntAndDefaultConstructorMarkerAlias =
            this.nullableStringArrayOfNullableStringNullableStringNullableStringAndNullableStringAndIntAndDefaultConstructorMarkerAlias
                ?: (CreatePrescriptionDocumentDto::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.nullableStringArrayOfNullableStringNullableStringNullableStringAndNullableStringAndIntAndDefaultConstructorMarkerAlias = it })
        // Arguments follow the synthetic signature: the five properties, then the mask, then null
        // for the marker. Example: if only title was read, mask0 is 0xffffffef (bit 4 cleared).
        // The first four parameters then take their defaults and the given title is kept.
        return localNullableStringArrayOfNullableStringNullableStringNullableStringAndNullableStringAndIntAndDefaultConstructorMarkerAlias.newInstance(
            externalPrescriptionId, // 0
            drugInformations, // 1
            documentSubCode, // 2
            content, // 3
            title, // 4
            mask0, // 5
            null // 6: DefaultConstructorMarker
        )
    }

    /**
     * Null input is rejected. Every property is handed to its adapter in declaration order, with
     * each name written just before its value.
     */
    override fun toJson(writer: JsonWriter, value_: CreatePrescriptionDocumentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalPrescriptionId")
        stringAdapter.toJson(writer, value_.externalPrescriptionId)
        writer.name("drugInformations")
        drugInformationsAdapter.toJson(writer, value_.drugInformations)
        writer.name("documentSubCode")
        stringAdapter.toJson(writer, value_.documentSubCode)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
