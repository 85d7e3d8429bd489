/*
 * Converts JSON objects to and from ConsultationReasonsDetailsDto, in which all six properties are
 * required. Moshi sub-adapters are resolved once in the constructor and reused for every call.
 * fromJson collects each value into a nullable local as its key arrives, then checks that every
 * key was present before building the DTO. toJson writes the six properties back in a fixed order.
 * A JSON null or a missing key for any property ends the read with an exception that names that
 * property.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConsultationReasonsDetailsDtoJsonAdapter constructor(
    moshi: Moshi
): JsonAdapter<ConsultationReasonsDetailsDto>() {

    /**
     * The position of each name here is the index that selectName returns, so this order must stay
     * in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "anamnesis", "advices", "id", "code", "label", "category"
    )


    /**
     * Both anamnesis and advices are lists of ConsultationReasonsFormDto, so this one adapter
     * reads and writes both of them.
     */
    private val anamnesisAdapter: JsonAdapter<List<ConsultationReasonsFormDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, ConsultationReasonsFormDto::class.java
            ),
            emptySet(), "anamnesis")


    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * The code and label properties both use this one String adapter. The "code" name is only the
     * name the adapter is requested under.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val categoryAdapter: JsonAdapter<ConsultationReasonCategoriesEnum> = moshi.adapter(ConsultationReasonCategoriesEnum::class.java, emptySet(), "category")


    /**
     * A null local means that key has not been read yet. An explicit JSON null fails at once
     * through unexpectedNull, while a key that never appears fails only after the whole object has
     * been read.
     */
    override fun fromJson(reader: JsonReader): ConsultationReasonsDetailsDto {
        var anamnesis: List<ConsultationReasonsFormDto>? = null
        var advices: List<ConsultationReasonsFormDto>? = null
        var id: Int? = null
        var code: String? = null
        var label: String? = null
        var category: ConsultationReasonCategoriesEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched in any order. If a key appears twice, the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                0 -> anamnesis = anamnesisAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("anamnesis", "anamnesis", reader)
                1 -> advices = anamnesisAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("advices", "advices", reader)
                2 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                4 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                5 -> category = categoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value of the unknown key, including any nested
                    // object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a bad object is still read to its end. Only the
        // first missing property in declaration order is reported: for {"id":1}, the error names
        // anamnesis.
        if (anamnesis == null) {
            throw Util.missingProperty("anamnesis", "anamnesis", reader)
        }
        if (advices == null) {
            throw Util.missingProperty("advices", "advices", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        }
        if (category == null) {
            throw Util.missingProperty("category", "category", reader)
        }
        return ConsultationReasonsDetailsDto(anamnesis, advices, id, code, label, category)
    }

    /**
     * A null DTO is refused rather than written as null. Every property, both lists included, is
     * always written, using the same shared adapters as fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: ConsultationReasonsDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("anamnesis")
        anamnesisAdapter.toJson(writer, value_.anamnesis)
        writer.name("advices")
        anamnesisAdapter.toJson(writer, value_.advices)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(ConsultationReasonsDetailsDto)")
    }
}
