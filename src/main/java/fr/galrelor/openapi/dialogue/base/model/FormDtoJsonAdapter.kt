/*
 * Converts between JSON objects and FormDto values. The constructor asks the supplied Moshi
 * instance for one child adapter per field. fromJson walks the object's names through the options
 * table, collects values and records in mask0 which optional fields appeared. It then builds
 * FormDto either directly or through a cached reflective constructor. toJson writes the four
 * fields with the same child adapters.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import p7.Types
import q7.Util
import q7.Util.missingProperty
import q7.Util.unexpectedNull

class FormDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormDto>() {
    /**
     * selectName returns indices into this list, so the order of names must match the 0 to 3
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "target",
            "formItems",
            "associatedConsultationReasons",
        )

    private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val targetAdapter: JsonAdapter<TargetDto> =
        moshi.adapter<TargetDto>(TargetDto::class.java, emptySet(), "target")

    private val formItemsAdapter: JsonAdapter<Set<FormItemsDto>> =
        moshi.adapter<Set<FormItemsDto>>(
            Types.newParameterizedType(Set::class.java, FormItemsDto::class.java),
            emptySet(),
            "formItems",
        )

    private val associatedConsultationReasonsAdapter: JsonAdapter<Set<ConsultReasonShortDto>> =
        moshi.adapter<Set<ConsultReasonShortDto>>(
            Types.newParameterizedType(Set::class.java, ConsultReasonShortDto::class.java),
            emptySet(),
            "associatedConsultationReasons",
        )

    @Volatile
    private var cachedConstructor: Constructor<FormDto>? = null

    override fun fromJson(reader: JsonReader): FormDto {
        var id: Int? = null
        var target: TargetDto? = null
        var formItems: Set<FormItemsDto>? = null
        var associatedConsultationReasons: Set<ConsultReasonShortDto>? = null
        // Starts with every bit set. Bits 1, 2 and 3 are cleared when target, formItems and
        // associatedConsultationReasons are seen, and bit 0 for id is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id fails here with unexpectedNull, while an absent id is
                    // caught only after the loop by missingProperty.
                    id =
                        idAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }
                1 -> {
                    target = targetAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // kept instead of the constructor default.
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    formItems = formItemsAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    associatedConsultationReasons = associatedConsultationReasonsAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1, 2 and 3 cleared, meaning all three optional fields were present
        // and the constructor can be called directly. For example, a body with only id and target
        // gives mask0 = -1 and ~2 = -3, so the else branch runs.
        return if (mask0 == -15) {
            FormDto(
                id = id ?: throw missingProperty("id", "id", reader),
                target = target,
                formItems = formItems,
                associatedConsultationReasons = associatedConsultationReasons,
            )
        } else {
            // Looks up the synthetic constructor that takes the usual arguments plus an int
            // bitmask and the marker; bits still set in mask0 tell it which parameters should use
            // their defaults.
            val localConstructor =
                cachedConstructor ?: FormDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    TargetDto::class.java,
                    Set::class.java,
                    Set::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                target,
                formItems,
                associatedConsultationReasons,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: FormDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("target")
        targetAdapter.toJson(writer, value.target)

        writer.name("formItems")
        formItemsAdapter.toJson(writer, value.formItems)

        writer.name("associatedConsultationReasons")
        associatedConsultationReasonsAdapter.toJson(writer, value.associatedConsultationReasons)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FormDto)"
}
