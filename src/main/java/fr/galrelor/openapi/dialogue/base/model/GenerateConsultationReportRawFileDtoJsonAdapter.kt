/*
 * Reads and writes GenerateConsultationReportRawFileDto as a JSON object with the keys
 * dialogueRootId, consultationReasonId and medicalObservations. fromJson records in mask0 whether
 * the optional medicalObservations key appeared. If it did, the constructor is called directly; if
 * not, a cached reflective constructor fills in the default. Both required ids are checked for
 * null while reading and for absence after the object closes. toJson writes all three keys in a
 * fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import q7.Util
import q7.Util.missingProperty
import q7.Util.unexpectedNull

class GenerateConsultationReportRawFileDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenerateConsultationReportRawFileDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "dialogueRootId",
            "consultationReasonId",
            "medicalObservations",
        )

    /**
     * One Int adapter serves both id fields, for reading and for writing.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "dialogueRootId",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "medicalObservations",
        )

    @Volatile
    private var cachedConstructor: Constructor<GenerateConsultationReportRawFileDto>? = null

    override fun fromJson(reader: JsonReader): GenerateConsultationReportRawFileDto {
        var dialogueRootId: Int? = null
        var consultationReasonId: Int? = null
        var medicalObservations: String? = null
        // Only bit 2 is ever cleared, which marks medicalObservations as present; bits 0 and 1 for
        // the ids stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    dialogueRootId =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull("dialogueRootId", "dialogueRootId", reader)
                1 ->
                    consultationReasonId =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull("consultationReasonId", "consultationReasonId", reader)
                2 -> {
                    // The bit is cleared even for a JSON null, so that explicit null is kept
                    // rather than the default.
                    medicalObservations = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 2 cleared. For example, {"dialogueRootId":1,"consultationReasonId":2}
        // leaves mask0 at -1, so the else branch runs and medicalObservations takes its default
        // null.
        return if (mask0 == -5) {
            GenerateConsultationReportRawFileDto(
                dialogueRootId = dialogueRootId ?: throw missingProperty("dialogueRootId", "dialogueRootId", reader),
                consultationReasonId =
                    consultationReasonId
                        ?: throw missingProperty("consultationReasonId", "consultationReasonId", reader),
                medicalObservations = medicalObservations,
            )
        } else {
            // The extra int and marker parameters identify Kotlin's synthetic default-argument
            // constructor, and mask0 is passed as the bitmask.
            val localConstructor: Constructor<GenerateConsultationReportRawFileDto> =
                this.cachedConstructor
                    ?: GenerateConsultationReportRawFileDto::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.cachedConstructor = it }
            // The same missing-property checks as in the direct branch run here, so an absent id
            // fails before the constructor is invoked.
            localConstructor.newInstance(
                dialogueRootId ?: throw missingProperty("dialogueRootId", "dialogueRootId", reader),
                consultationReasonId
                    ?: throw missingProperty(
                        "consultationReasonId",
                        "consultationReasonId",
                        reader,
                    ),
                medicalObservations,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: GenerateConsultationReportRawFileDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dialogueRootId")
        intAdapter.toJson(writer, value.dialogueRootId)

        writer.name("consultationReasonId")
        intAdapter.toJson(writer, value.consultationReasonId)

        writer.name("medicalObservations")
        stringAdapter.toJson(writer, value.medicalObservations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GenerateConsultationReportRawFileDto)"
}
