/*
 * Maps LanguageDto to and from a JSON object whose four keys are all optional and nullable.
 * fromJson clears one mask bit per key it reads, so the mask records presence, not value. With all
 * four keys present it calls the constructor directly. Otherwise the synthetic default-argument
 * constructor fills in defaults for the keys whose bits remain set. That constructor is looked up
 * by reflection on first need and kept in constructorRef.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.UUID
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker

class LanguageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguageDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("idLanguage", "code", "label", "ranking")

    private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java,
        emptySet(), "idLanguage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * The boxed Integer class is used so that a JSON null can become a null ranking.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ranking")

    @Volatile
    private var constructorRef: Constructor<LanguageDto>? = null

    override fun fromJson(reader: JsonReader): LanguageDto {
        var idLanguage: UUID? = null
        var code: String? = null
        var label: String? = null
        var ranking: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idLanguage = nullableUUIDAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    ranking = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is ~15, with bits 0 to 3 cleared. Given only code and label, mask0 ends as
        // 0xFFFFFFF9, so idLanguage and ranking take their defaults through the reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return LanguageDto(
                idLanguage = idLanguage,
                code = code,
                label = label,
                ranking = ranking
            )
        }
        val localConstructor = this.constructorRef
        return if (localConstructor == null) {
            // ranking is passed as the boxed Integer, while the mask is a primitive int followed
            // by the marker argument, which is always null.
            val constructor = LanguageDto::class.java.getDeclaredConstructor(UUID::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = constructor
            constructor.newInstance(
                idLanguage, code, label, ranking, mask0, null)
        } else {
            localConstructor.newInstance(
                idLanguage, code, label, ranking, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LanguageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted in a fixed order, and null values are subject to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("idLanguage")
        nullableUUIDAdapter.toJson(writer, value.idLanguage)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value.ranking)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LanguageDto").append(')')
    }
}
