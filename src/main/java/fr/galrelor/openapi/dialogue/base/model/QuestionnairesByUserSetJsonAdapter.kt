/*
 * Converts QuestionnairesByUserSet to and from JSON through Moshi adapters that are resolved once
 * and kept in fields. fromJson reads each member into a nullable local and rejects a required
 * value that is null or missing. It also records in a bitmask which of the six optional members
 * appeared. If all six appeared, it calls the constructor directly; otherwise it looks up and
 * caches the Kotlin defaults constructor and passes the mask, so absent members take their
 * declared defaults. toJson writes the fields back in the order listed in options.
 */
package fr.galrelor.openapi.dialogue.base.model

import ca.StringLookupHelper
import ga.NullableWriteHelper
import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import q7.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * @see QuestionnairesByUserSet
 */
public class QuestionnairesByUserSetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionnairesByUserSet>() {
    /**
     * Order matters: a name's position here is its branch number in fromJson, so 0 is
     * idUserProduct and 12 is productTag. The optional names at positions 7 to 12 own mask bits
     * 0x80 to 0x1000, with bit n for position n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUserProduct",
        "idQuestionnaire",
        "idProduct",
        "idUser",
        "title",
        "isGenerateQuestion",
        "isAnswered",
        "message",
        "idDialogueRoot",
        "idQuestionnaireResponse",
        "questionnairesRefSpecialty",
        "dateResponse",
        "productTag",
    )

    /**
     * Shared by all four required UUID fields, idUserProduct through idUser.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUserProduct")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The primitive boolean type matches the non-null isGenerateQuestion and isAnswered
     * parameters, which both use this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isGenerateQuestion")

    /**
     * Serves both optional strings, message and productTag.
     */
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The boxed Integer type matches the nullable idDialogueRoot and the Integer slot in the
     * reflected constructor.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "idDialogueRoot")

    /**
     * Shared by the two optional UUID fields, idQuestionnaireResponse and
     * questionnairesRefSpecialty.
     */
    private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "idQuestionnaireResponse")

    private val dateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateResponse")

    @Volatile
    private var constructorCache: Constructor<QuestionnairesByUserSet>? = null

    override fun fromJson(reader: JsonReader): QuestionnairesByUserSet? {
        // Starts with all 32 bits set, and each optional member that appears clears its own bit.
        // Bits 0 to 6, which belong to the required fields, are never touched.
        var mask: Int = -1
        var idUserProduct: UUID? = null
        var idQuestionnaire: UUID? = null
        var idProduct: UUID? = null
        var idUser: UUID? = null
        var title: String? = null
        var isGenerateQuestion: Boolean? = null
        var isAnswered: Boolean? = null
        var message: String? = null
        var idDialogueRoot: Int? = null
        var idQuestionnaireResponse: UUID? = null
        var questionnairesRefSpecialty: UUID? = null
        var dateResponse: OffsetDateTime? = null
        var productTag: String? = null

        reader.b()
        while (reader.n()) {
            when (reader.J(options)) {
                -1 -> {
                    reader.M()
                    reader.P()
                }

                // A required member that is present but decodes to null fails at once with the
                // exception Util.l returns. One that never appears is caught later through Util.f.
                0 -> {
                    idUserProduct = uuidAdapter.fromJson(reader)
                        ?: throw Util.l("idUserProduct", "idUserProduct", reader)
                }

                1 -> {
                    idQuestionnaire = uuidAdapter.fromJson(reader)
                        ?: throw Util.l("idQuestionnaire", "idQuestionnaire", reader)
                }

                2 -> {
                    idProduct = uuidAdapter.fromJson(reader)
                        ?: throw Util.l("idProduct", "idProduct", reader)
                }

                3 -> {
                    idUser = uuidAdapter.fromJson(reader)
                        ?: throw Util.l("idUser", "idUser", reader)
                }

                4 -> {
                    title = titleAdapter.fromJson(reader)
                        ?: throw Util.l("title", "title", reader)
                }

                5 -> {
                    isGenerateQuestion = booleanAdapter.fromJson(reader)
                        ?: throw Util.l("isGenerateQuestion", "isGenerateQuestion", reader)
                }

                6 -> {
                    isAnswered = booleanAdapter.fromJson(reader)
                        ?: throw Util.l("isAnswered", "isAnswered", reader)
                }

                // Optional members accept null and clear their bit whenever the name appears, even
                // with a null value, so an explicit null replaces the default; message owns bit 7,
                // 0x80.
                7 -> {
                    message = messageAdapter.fromJson(reader)

                    mask = mask and 0x80.inv()
                }

                8 -> {
                    idDialogueRoot = integerAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    idQuestionnaireResponse = nullableUuidAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    questionnairesRefSpecialty = nullableUuidAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    dateResponse = dateTimeAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    productTag = messageAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
            }
        }
        reader.i()
        // 0xFFFFE07F is -1 with bits 7 to 12 cleared, meaning all six optional members were seen.
        // Example: if only message and dateResponse appear, mask is -1 and 0x80.inv() and
        // 0x800.inv(), giving 0xFFFFF77F. The check fails, and the defaults constructor runs with
        // bits 8, 9, 10 and 12 still set.
        if (mask == 0xFFFFE07F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            return QuestionnairesByUserSet(
                idUserProduct = idUserProduct ?: throw Util.f("idUserProduct", "idUserProduct", reader),
                idQuestionnaire = idQuestionnaire ?: throw Util.f("idQuestionnaire", "idQuestionnaire", reader),
                idProduct = idProduct ?: throw Util.f("idProduct", "idProduct", reader),
                idUser = idUser ?: throw Util.f("idUser", "idUser", reader),
                title = title ?: throw Util.f("title", "title", reader),
                isGenerateQuestion = isGenerateQuestion ?: throw Util.f(
                    "isGenerateQuestion",
                    "isGenerateQuestion",
                    reader,
                ),
                isAnswered = isAnswered ?: throw Util.f("isAnswered", "isAnswered", reader),
                message = message,
                idDialogueRoot = idDialogueRoot,
                idQuestionnaireResponse = idQuestionnaireResponse,
                questionnairesRefSpecialty = questionnairesRefSpecialty,
                dateResponse = dateResponse,
                productTag = productTag,
            )
        }
        // The types must match the primary constructor in order, or getDeclaredConstructor throws
        // NoSuchMethodException. Here Boolean::class.java is the primitive boolean. The trailing
        // int and marker type select the synthetic constructor Kotlin emits for default arguments.
        val localConstructor: Constructor<QuestionnairesByUserSet> = constructorCache
            ?: QuestionnairesByUserSet::class.java.getDeclaredConstructor(
                UUID::class.java,
                UUID::class.java,
                UUID::class.java,
                UUID::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.java,
                String::class.java,
                Int::class.javaObjectType,
                UUID::class.java,
                UUID::class.java,
                OffsetDateTime::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply {
                constructorCache = this
            }

        // The defaults constructor uses the declared default for each parameter whose mask bit is
        // set and the passed argument otherwise; the final null fills the marker slot. Required
        // fields are checked again here, so a missing one fails through Util.f on this path too.
        return localConstructor.newInstance(
            idUserProduct ?: throw Util.f("idUserProduct", "idUserProduct", reader),
            idQuestionnaire ?: throw Util.f("idQuestionnaire", "idQuestionnaire", reader),
            idProduct ?: throw Util.f("idProduct", "idProduct", reader),
            idUser ?: throw Util.f("idUser", "idUser", reader),
            title ?: throw Util.f("title", "title", reader),
            isGenerateQuestion ?: throw Util.f("isGenerateQuestion", "isGenerateQuestion", reader),
            isAnswered ?: throw Util.f("isAnswered", "isAnswered", reader),
            message,
            idDialogueRoot,
            idQuestionnaireResponse,
            questionnairesRefSpecialty,
            dateResponse,
            productTag,
            mask,
            null,
        )
    }

    /**
     * Rejects a null value outright; to write null, callers must use the nullSafe() wrapper that
     * the message names.
     */
    override fun toJson(writer: JsonWriter, value_: QuestionnairesByUserSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names follow the order of options, and optional values are passed to their adapters even
        // when null rather than being skipped here.
        writer.b()
        writer.p("idUserProduct")
        uuidAdapter.toJson(writer, value_.idUserProduct)
        writer.p("idQuestionnaire")
        uuidAdapter.toJson(writer, value_.idQuestionnaire)
        writer.p("idProduct")
        uuidAdapter.toJson(writer, value_.idProduct)
        writer.p("idUser")
        uuidAdapter.toJson(writer, value_.idUser)
        writer.p("title")
        titleAdapter.toJson(writer, value_.title)
        writer.p("isGenerateQuestion")
        booleanAdapter.toJson(writer, value_.isGenerateQuestion)
        writer.p("isAnswered")
        NullableWriteHelper.a(value_.isAnswered, booleanAdapter, writer, "message")
        messageAdapter.toJson(writer, value_.message)
        writer.p("idDialogueRoot")
        integerAdapter.toJson(writer, value_.idDialogueRoot)
        writer.p("idQuestionnaireResponse")
        nullableUuidAdapter.toJson(writer, value_.idQuestionnaireResponse)
        writer.p("questionnairesRefSpecialty")
        nullableUuidAdapter.toJson(writer, value_.questionnairesRefSpecialty)
        writer.p("dateResponse")
        dateTimeAdapter.toJson(writer, value_.dateResponse)
        writer.p("productTag")
        messageAdapter.toJson(writer, value_.productTag)
        writer.l()
    }

    override fun toString(): String = StringLookupHelper.a(45, "GeneratedJsonAdapter(QuestionnairesByUserSet)", "toString(...)")
}
