/*
 * Converts PatientDialogueRootHistoryDto to and from JSON with Moshi. fromJson stores each known
 * key in a local and checks the two required ones for null as they arrive. It also tracks in mask0
 * which of the six optional keys appeared. If every optional key was seen, it calls the plain
 * constructor; otherwise it calls the cached default-filling constructor with the mask, so absent
 * properties take their defaults. toJson writes all eight keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PatientDialogueRootHistoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PatientDialogueRootHistoryDto>() {

    /**
     * Positions here are the indexes selectName returns, and they match the bit numbers used in
     * mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idDialogueRoot", "createdOn", "codeDialogueType", "refConsultationReason", "doctor", "codeDialogueRootStatus", "medicalObservations", "practitionersDocuments")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "idDialogueRoot")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdOn")

    /**
     * One string adapter serves codeDialogueType, codeDialogueRootStatus and medicalObservations;
     * the name argument names only the first of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "codeDialogueType")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, whose null handling lets
     * refConsultationReason be null, unlike the primitive intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "refConsultationReason")

    private val shortDoctorDtoAdapter: JsonAdapter<ShortDoctorDto?> = moshi.adapter(ShortDoctorDto::class.java, emptySet(), "doctor")

    /**
     * The parameterized type keeps the element type, so each list entry is read and written
     * through Moshi's adapter for DialogueDocumentDto.
     */
    private val dialogueDocumentListAdapter: JsonAdapter<List<DialogueDocumentDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DialogueDocumentDto::class.java), emptySet(), "practitionersDocuments")

    override fun fromJson(reader: JsonReader): PatientDialogueRootHistoryDto {
        var idDialogueRoot: Int? = null
        var createdOn: OffsetDateTime? = null
        var codeDialogueType: String? = null
        var refConsultationReason: Int? = null
        var doctor: ShortDoctorDto? = null
        var codeDialogueRootStatus: String? = null
        var medicalObservations: String? = null
        var practitionersDocuments: List<DialogueDocumentDto>? = null
        // Starts with all bits set; reading optional key n clears bit n, for n from 2 to 7, even
        // when its value is JSON null. Bits 0 and 1 are never cleared, because the required
        // properties have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idDialogueRoot = intAdapter.fromJson(reader)
                    // An explicit null for a required key fails here with unexpectedNull; an
                    // absent key is caught only after the loop.
                    if (idDialogueRoot == null) {
                        throw Util.unexpectedNull("idDialogueRoot", "idDialogueRoot", reader)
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
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    refConsultationReason = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    doctor = shortDoctorDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    codeDialogueRootStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    medicalObservations = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    practitionersDocuments = dialogueDocumentListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2 to 7 from -1 leaves 0xFFFFFF03. If only codeDialogueType and doctor
        // arrive, clearing 0x4 and 0x10 gives 0xFFFFFFEB; the set bits 3, 5, 6 and 7 make the
        // constructor default the other four optional properties.
        return if (mask0 == 0xFFFFFF03.toInt()) {
            PatientDialogueRootHistoryDto(
                idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
                createdOn = createdOn ?: throw Util.missingProperty("createdOn", "createdOn", reader),
                codeDialogueType = codeDialogueType,
                refConsultationReason = refConsultationReason,
                doctor = doctor,
                codeDialogueRootStatus = codeDialogueRootStatus,
                medicalObservations = medicalObservations,
                practitionersDocuments = practitionersDocuments
            )
        } else {
            // The lookup mirrors the synthetic constructor. It lists the eight property types in
            // order: the required id as primitive int, the nullable reason boxed, and the list
            // erased to List. The int mask and the marker follow, and the marker is passed as
            // null.
            val localConstructor = constructorRef ?: PatientDialogueRootHistoryDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, OffsetDateTime::class.java, String::class.java, Int::class.javaObjectType, ShortDoctorDto::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
                createdOn ?: throw Util.missingProperty("createdOn", "createdOn", reader),
                codeDialogueType,
                refConsultationReason,
                doctor,
                codeDialogueRootStatus,
                medicalObservations,
                practitionersDocuments,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PatientDialogueRootHistoryDto?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("idDialogueRoot")
        intAdapter.toJson(writer, value.idDialogueRoot)
        writer.name("createdOn")
        offsetDateTimeAdapter.toJson(writer, value.createdOn)
        writer.name("codeDialogueType")
        stringAdapter.toJson(writer, value.codeDialogueType)
        writer.name("refConsultationReason")
        nullableIntAdapter.toJson(writer, value.refConsultationReason)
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
    /**
     * Cached after the first reflective lookup; the volatile write makes it visible to other
     * threads, and a concurrent first call may simply repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PatientDialogueRootHistoryDto>? = null

    override fun toString(): String {
        // 51 is the exact length of the built name, so the builder never grows.
        val sb = StringBuilder(51)
        sb.append("GeneratedJsonAdapter").append('(').append("PatientDialogueRootHistoryDto").append(')')
        return sb.toString()
    }
}
