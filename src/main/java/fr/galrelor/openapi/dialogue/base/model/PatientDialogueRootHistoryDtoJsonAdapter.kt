/*
 * Converts PatientDialogueRootHistoryDto to and from a JSON object with eight names, using
 * delegate adapters resolved once from the given Moshi instance. fromJson keeps a local variable
 * per field and rejects a null or missing idDialogueRoot or createdOn. It also clears one mask bit
 * for each optional name it sees. When all six optional names appeared, the regular constructor is
 * called; otherwise a reflectively found default-arguments constructor, cached in constructorRef,
 * receives the mask so absent fields get their null defaults. toJson writes every field in options
 * order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

@Suppress("DEPRECATION")
class PatientDialogueRootHistoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PatientDialogueRootHistoryDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "idDialogueRoot",
        "createdOn",
        "codeDialogueType",
        "refConsultationReason",
        "doctor",
        "codeDialogueRootStatus",
        "medicalObservations",
        "practitionersDocuments"
    )

    /**
     * Built for the primitive Int type and used only for the required idDialogueRoot.
     * refConsultationReason uses the boxed variant below so that it can carry null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "idDialogueRoot")

    /**
     * Comes from the Moshi instance passed in, so the text format accepted and produced for
     * createdOn is whatever adapter that instance supplies for OffsetDateTime.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdOn")

    /**
     * Shared by the three String fields codeDialogueType, codeDialogueRootStatus and
     * medicalObservations.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "codeDialogueType")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "refConsultationReason")

    private val shortDoctorDtoAdapter: JsonAdapter<ShortDoctorDto?> =
        moshi.adapter(ShortDoctorDto::class.java, emptySet(), "doctor")

    /**
     * Requested with a parameterized List<DialogueDocumentDto> type, so Moshi can resolve the
     * element adapter used for each document.
     */
    private val dialogueDocumentListAdapter: JsonAdapter<List<DialogueDocumentDto>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            DialogueDocumentDto::class.java
        ), emptySet(), "practitionersDocuments"
    )

    @Volatile
    private var constructorRef: Constructor<PatientDialogueRootHistoryDto>? = null

    override fun fromJson(reader: JsonReader): PatientDialogueRootHistoryDto {
        var idDialogueRoot: Int? = null
        var createdOn: OffsetDateTime? = null
        var codeDialogueType: String? = null
        var refConsultationReason: Int? = null
        var doctor: ShortDoctorDto? = null
        var codeDialogueRootStatus: String? = null
        var medicalObservations: String? = null
        var practitionersDocuments: List<DialogueDocumentDto>? = null
        // Only the six optional fields, constructor parameters 2 to 7, clear bits. Bits 0 and 1
        // stay set because idDialogueRoot and createdOn are enforced by explicit null and missing
        // checks rather than defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    idDialogueRoot = intAdapter.fromJson(reader)
                    if (idDialogueRoot == null) {
                        throw Util.unexpectedNull(
                            "idDialogueRoot",
                            "idDialogueRoot",
                            reader
                        )
                    }
                }

                1 -> {
                    createdOn = offsetDateTimeAdapter.fromJson(reader)
                    if (createdOn == null) {
                        throw Util.unexpectedNull("createdOn", "createdOn", reader)
                    }
                }

                2 -> {
                    codeDialogueType = stringAdapter.fromJson(reader)
                    // Bit 2 matches this field's position as the third constructor parameter. Each
                    // later branch clears the next bit up, through bit 7 (0xffffff7f) for
                    // practitionersDocuments.
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    refConsultationReason = integerAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    doctor = shortDoctorDtoAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    codeDialogueRootStatus = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    medicalObservations = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    practitionersDocuments = dialogueDocumentListAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff03 keeps only bits 0 and 1 set, so it matches when all six optional names
        // appeared, even as null. Example: a payload without medicalObservations leaves bit 6 set,
        // giving a mask of 0xffffff43. The else branch then fills that field with its default
        // null.
        return if (mask == 0xffffff03.toInt()) {
            PatientDialogueRootHistoryDto(
                idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty(
                    "idDialogueRoot",
                    "idDialogueRoot",
                    reader
                ),
                createdOn = createdOn ?: throw Util.missingProperty("createdOn", "createdOn", reader),
                codeDialogueType = codeDialogueType,
                refConsultationReason = refConsultationReason,
                doctor = doctor,
                codeDialogueRootStatus = codeDialogueRootStatus,
                medicalObservations = medicalObservations,
                practitionersDocuments = practitionersDocuments
            )
        } else {
            // The parameter types must match the synthetic constructor exactly. That means
            // primitive int for idDialogueRoot, boxed Integer for the nullable
            // refConsultationReason, and java.util.List (MutableList::class.java) for the
            // documents, then the int mask and the marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                PatientDialogueRootHistoryDto::class.java.getDeclaredConstructor(
                    Int::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    ShortDoctorDto::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The required-field checks in the argument list run before newInstance, so a missing
            // idDialogueRoot or createdOn still fails with its name on this path. The trailing
            // null fills the marker slot.
            localConstructor.newInstance(
                idDialogueRoot ?: throw Util.missingProperty(
                    "idDialogueRoot",
                    "idDialogueRoot",
                    reader
                ),
                createdOn ?: throw Util.missingProperty("createdOn", "createdOn", reader),
                codeDialogueType,
                refConsultationReason,
                doctor,
                codeDialogueRootStatus,
                medicalObservations,
                practitionersDocuments,
                mask,
                null
            )
        }
    }

    /**
     * Emits all eight names in options order, including optional ones whose value is null. How a
     * null is rendered is left to each delegate and the writer.
     */
    override fun toJson(writer: JsonWriter, value: PatientDialogueRootHistoryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idDialogueRoot")
        intAdapter.toJson(writer, value.idDialogueRoot)
        writer.name("createdOn")
        offsetDateTimeAdapter.toJson(writer, value.createdOn)
        writer.name("codeDialogueType")
        stringAdapter.toJson(writer, value.codeDialogueType)
        writer.name("refConsultationReason")
        integerAdapter.toJson(writer, value.refConsultationReason)
        writer.name("doctor")
        shortDoctorDtoAdapter.toJson(writer, value.doctor)
        writer.name("codeDialogueRootStatus")
        stringAdapter.toJson(writer, value.codeDialogueRootStatus)
        writer.name("medicalObservations")
        stringAdapter.toJson(writer, value.medicalObservations)
        writer.name("practitionersDocuments")
        dialogueDocumentListAdapter.toJson(writer, value.practitionersDocuments)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PatientDialogueRootHistoryDto)"
}
