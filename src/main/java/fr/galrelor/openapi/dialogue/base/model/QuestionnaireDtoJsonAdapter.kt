/*
 * Converts QuestionnaireDto objects to and from JSON, with eight required members and four
 * optional ones whose Kotlin defaults are null. fromJson reads members into local nullable
 * variables and records in a bitmask which optional ones appeared. It then calls the primary
 * constructor when all four did, or otherwise the cached reflective defaults constructor. toJson
 * writes all twelve members in declaration order through adapters built once from the Moshi
 * instance, and the cached constructor is the adapter's only mutable state.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class QuestionnaireDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionnaireDto>() {
    /**
     * Positions 0 to 11 here are the branch numbers in fromJson and also follow the constructor's
     * parameter order, which the mask bits depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "idQuestionnaire",
            "title",
            "jsonContent",
            "isGenerateQuestion",
            "dateCreation",
            "refUserCreator",
            "valid",
            "refLogo",
            "message",
            "jsContent",
            "refSpecialty",
            "labelSpecialty",
        )

    /**
     * Serves idQuestionnaire, refUserCreator and refLogo; a null read through it is rejected by
     * the caller, unlike values from nullableUuidAdapter.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "idQuestionnaire")
    /**
     * Used for the required title and jsonContent; optional strings go through
     * nullableStringAdapter instead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isGenerateQuestion")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "dateCreation")
    /**
     * Typed JsonAdapter<String?> so the null it returns for a JSON null can be stored without a
     * check; it serves message, jsContent and labelSpecialty.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "refSpecialty")

    @Volatile
    private var constructorCache: Constructor<QuestionnaireDto>? = null

    /**
     * A required member that is JSON null throws through Util.unexpectedNull as soon as it is
     * read, while one that is absent throws through Util.missingProperty only after endObject, so
     * the whole object is consumed first; later duplicates overwrite earlier values.
     */
    override fun fromJson(reader: JsonReader): QuestionnaireDto {
        var idQuestionnaire: UUID? = null
        var title: String? = null
        var jsonContent: String? = null
        var isGenerateQuestion: Boolean? = null
        var dateCreation: OffsetDateTime? = null
        var refUserCreator: UUID? = null
        var valid: Boolean? = null
        var refLogo: UUID? = null
        var message: String? = null
        var jsContent: String? = null
        var refSpecialty: UUID? = null
        var labelSpecialty: String? = null
        // All bits start set, meaning default; bits 8 to 11 belong to message, jsContent,
        // refSpecialty and labelSpecialty, the parameters at those positions, and each is cleared
        // when its member is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must precede
                    // skipValue; unknown members are silently dropped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    idQuestionnaire =
                        uuidAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("idQuestionnaire", "idQuestionnaire", reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                2 -> {
                    jsonContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonContent", "jsonContent", reader)
                }

                3 -> {
                    isGenerateQuestion =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("isGenerateQuestion", "isGenerateQuestion", reader)
                }

                4 -> {
                    dateCreation =
                        offsetDateTimeAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                }

                5 -> {
                    refUserCreator =
                        uuidAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("refUserCreator", "refUserCreator", reader)
                }

                6 -> {
                    valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
                }

                7 -> {
                    refLogo = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refLogo", "refLogo", reader)
                }

                8 -> {
                    // A JSON null here still clears the bit, so an explicit null counts as
                    // supplied.
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    jsContent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    refSpecialty = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    labelSpecialty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff0ff is -1 with bits 8 to 11 cleared, true only when all four optional members
        // appeared; with only message present the mask is 0xfffffeff and the reflective branch
        // runs. Because every default is null, both branches build equal objects for the same
        // input, and the direct call just avoids reflection.
        if (mask0 == 0xfffff0ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return QuestionnaireDto(
                idQuestionnaire = idQuestionnaire ?: throw Util.missingProperty("idQuestionnaire", "idQuestionnaire", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                jsonContent = jsonContent ?: throw Util.missingProperty("jsonContent", "jsonContent", reader),
                isGenerateQuestion =
                    isGenerateQuestion
                        ?: throw Util.missingProperty("isGenerateQuestion", "isGenerateQuestion", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                refUserCreator = refUserCreator ?: throw Util.missingProperty("refUserCreator", "refUserCreator", reader),
                valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
                refLogo = refLogo ?: throw Util.missingProperty("refLogo", "refLogo", reader),
                message = message,
                jsContent = jsContent,
                refSpecialty = refSpecialty,
                labelSpecialty = labelSpecialty,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QuestionnaireDto> =
                this.constructorCache ?: QuestionnaireDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    OffsetDateTime::class.java,
                    UUID::class.java,
                    Boolean::class.javaPrimitiveType,
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    UUID::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            // Arguments follow the twelve parameters in order, then the mask, whose set bits make
            // the constructor use null defaults for absent optional members, then a null marker.
            return localConstructor.newInstance(
                idQuestionnaire ?: throw Util.missingProperty("idQuestionnaire", "idQuestionnaire", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                jsonContent ?: throw Util.missingProperty("jsonContent", "jsonContent", reader),
                isGenerateQuestion ?: throw Util.missingProperty("isGenerateQuestion", "isGenerateQuestion", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                refUserCreator ?: throw Util.missingProperty("refUserCreator", "refUserCreator", reader),
                valid ?: throw Util.missingProperty("valid", "valid", reader),
                refLogo ?: throw Util.missingProperty("refLogo", "refLogo", reader),
                message,
                jsContent,
                refSpecialty,
                labelSpecialty,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: QuestionnaireDto?,
    ) {
        // Rejects a null object instead of writing JSON null; the message names nullSafe(), which
        // deals with null before this adapter is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Optional members are written even when null; whether a null member then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("idQuestionnaire")
        uuidAdapter.toJson(writer, value_.idQuestionnaire)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("jsonContent")
        stringAdapter.toJson(writer, value_.jsonContent)
        writer.name("isGenerateQuestion")
        booleanAdapter.toJson(writer, value_.isGenerateQuestion)
        writer.name("dateCreation")
        offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
        writer.name("refUserCreator")
        uuidAdapter.toJson(writer, value_.refUserCreator)
        writer.name("valid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.name("refLogo")
        uuidAdapter.toJson(writer, value_.refLogo)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("jsContent")
        nullableStringAdapter.toJson(writer, value_.jsContent)
        writer.name("refSpecialty")
        nullableUuidAdapter.toJson(writer, value_.refSpecialty)
        writer.name("labelSpecialty")
        nullableStringAdapter.toJson(writer, value_.labelSpecialty)
        writer.endObject()
    }

    /**
     * 38 is the exact result length: a 21-character prefix, the 16-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("QuestionnaireDto").append(')')
        }
}
