/*
 * Reads and writes ReimbursableDialogueRootShortDto as a JSON object with eight keys. The integer,
 * status and date adapters handle the three required fields, and one string adapter serves the
 * five optional ones. fromJson rejects a JSON null for a required key at once and an absent
 * required key after the object ends. A mask records which optional keys arrived, and the mask
 * then chooses between the plain constructor and the cached default-argument constructor. toJson
 * always writes all eight names in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReimbursableDialogueRootShortDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReimbursableDialogueRootShortDto>() {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * without reordering the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dialogueRootId", "reimbursementRequestStatus", "appointmentDate", "practitionerTitle", "practitionerLastName", "practitionerFirstName", "patientFirstName", "patientLastName")
    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Integer.TYPE, emptySet(), "dialogueRootId")
    private val reimbursementRequestStatusAdapter: JsonAdapter<ReimbursementRequestStatusDte> = moshi.adapter(ReimbursementRequestStatusDte::class.java, emptySet(), "reimbursementRequestStatus")
    private val offsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime> = moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "appointmentDate")
    /**
     * This one adapter is shared by all five nullable string fields; the name passed to it only
     * labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(String::class.java, emptySet(), "practitionerTitle")
    @Volatile
    private var constructorRef: Constructor<ReimbursableDialogueRootShortDto>? = null
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter").append('(').append("ReimbursableDialogueRootShortDto").append(')') }

    override fun fromJson(reader: JsonReader): ReimbursableDialogueRootShortDto {
        var dialogueRootId: kotlin.Int? = null
        var reimbursementRequestStatus: ReimbursementRequestStatusDte? = null
        var appointmentDate: java.time.OffsetDateTime? = null
        var practitionerTitle: kotlin.String? = null
        var practitionerLastName: kotlin.String? = null
        var practitionerFirstName: kotlin.String? = null
        var patientFirstName: kotlin.String? = null
        var patientLastName: kotlin.String? = null
        // Only bits 3 to 7 are ever cleared, one for each optional key. Bits 0 to 2 stay set,
        // because the three required values are passed explicitly and have no defaults to consult.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails at once with unexpectedNull, while a
                    // key that never appears is caught only after the loop, with missingProperty.
                    dialogueRootId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogueRootId", "dialogueRootId", reader)
                }
                1 -> {
                    reimbursementRequestStatus = reimbursementRequestStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reimbursementRequestStatus", "reimbursementRequestStatus", reader)
                }
                2 -> {
                    appointmentDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appointmentDate", "appointmentDate", reader)
                }
                3 -> {
                    practitionerTitle = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    practitionerLastName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    practitionerFirstName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    patientFirstName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    patientLastName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                -1 -> {
                    // selectName gives -1 for keys that are not in options, and the name and value
                    // are both skipped, so extra fields are ignored. A repeated key simply
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff07 means all five optional keys appeared. Example: if patientLastName is the
        // only optional key present, mask is 0xffffff7f, so the reflective branch runs and the
        // other four fields get their null defaults.
        if (mask == 0xffffff07.toInt()) {
            // Missing required values are checked in argument order, so if both dialogueRootId and
            // appointmentDate are absent, the error names dialogueRootId.
            return ReimbursableDialogueRootShortDto(dialogueRootId = dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader), reimbursementRequestStatus = reimbursementRequestStatus ?: throw Util.missingProperty("reimbursementRequestStatus", "reimbursementRequestStatus", reader), appointmentDate = appointmentDate ?: throw Util.missingProperty("appointmentDate", "appointmentDate", reader), practitionerTitle = practitionerTitle, practitionerLastName = practitionerLastName, practitionerFirstName = practitionerFirstName, patientFirstName = patientFirstName, patientLastName = patientLastName)
        } else {
            // The parameter list mirrors the eight properties, then the int mask and the marker
            // type of Kotlin's default-argument constructor. Any change to the DTO's properties
            // must be matched here, or the lookup throws NoSuchMethodException.
            val localConstructor = constructorRef ?: ReimbursableDialogueRootShortDto::class.java.getDeclaredConstructor(kotlin.Int::class.java, ReimbursementRequestStatusDte::class.java, java.time.OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter, and the set mask bits tell that
            // constructor which arguments to replace with defaults.
            return localConstructor.newInstance(dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader), reimbursementRequestStatus ?: throw Util.missingProperty("reimbursementRequestStatus", "reimbursementRequestStatus", reader), appointmentDate ?: throw Util.missingProperty("appointmentDate", "appointmentDate", reader), practitionerTitle, practitionerLastName, practitionerFirstName, patientFirstName, patientLastName, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReimbursableDialogueRootShortDto?) {
        // Only a null top-level value is refused. Optional properties are still written under
        // their names even when null, so whether they appear is left to the writer's null
        // handling.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dialogueRootId")
        intAdapter.toJson(writer, value.dialogueRootId)
        writer.name("reimbursementRequestStatus")
        reimbursementRequestStatusAdapter.toJson(writer, value.reimbursementRequestStatus)
        writer.name("appointmentDate")
        offsetDateTimeAdapter.toJson(writer, value.appointmentDate)
        writer.name("practitionerTitle")
        stringAdapter.toJson(writer, value.practitionerTitle)
        writer.name("practitionerLastName")
        stringAdapter.toJson(writer, value.practitionerLastName)
        writer.name("practitionerFirstName")
        stringAdapter.toJson(writer, value.practitionerFirstName)
        writer.name("patientFirstName")
        stringAdapter.toJson(writer, value.patientFirstName)
        writer.name("patientLastName")
        stringAdapter.toJson(writer, value.patientLastName)
        writer.endObject()
    }
}
