/*
 * Reads and writes StartCallDto as a JSON object with keys refDialogueRoot, doctorNumber and
 * patientNumber. fromJson collects values in any order and requires refDialogueRoot to be present
 * and non-null. It records in a bit mask whether each nullable key appeared. When both did, the
 * data class constructor is called directly; otherwise a cached reflective constructor fills the
 * missing ones with their null defaults. toJson writes the three keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import moshiutil.Util

class StartCallDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StartCallDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "refDialogueRoot",
        "doctorNumber",
        "patientNumber"
    )

    private val refDialogueRootAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "refDialogueRoot")
    /**
     * One adapter serves both doctorNumber and patientNumber, and its nullable type lets a JSON
     * null through.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "doctorNumber")

    @Volatile
    private var cachedConstructor: Constructor<StartCallDto>? = null

    override fun fromJson(reader: JsonReader): StartCallDto {
        reader.beginObject()
        var refDialogueRoot: Int? = null
        var doctorNumber: String? = null
        var patientNumber: String? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // refDialogueRoot gets no mask bit because it has no default: an explicit null
                    // throws here, and absence throws after endObject.
                    refDialogueRoot = refDialogueRootAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refDialogueRoot", "refDialogueRoot", reader
                    )
                }
                1 -> {
                    doctorNumber = stringAdapter.fromJson(reader)
                    // Bits 1 and 2 match the parameter positions of doctorNumber and
                    // patientNumber.
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    patientNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. For {"refDialogueRoot":5,"doctorNumber":"x"}
        // the mask is 0xfffffffd, so the reflective constructor runs and patientNumber gets its
        // default null.
        if (mask == 0xfffffff9.toInt()) {
            return StartCallDto(
                refDialogueRoot = refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
                doctorNumber = doctorNumber,
                patientNumber = patientNumber,
            )
        } else {
            // The parameter list is the three properties, then the int mask and a marker type,
            // matching Kotlin's synthetic defaults constructor; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<StartCallDto> = cachedConstructor
                ?: StartCallDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
                doctorNumber,
                patientNumber,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StartCallDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refDialogueRoot")
        refDialogueRootAdapter.toJson(writer, value.refDialogueRoot)
        writer.name("doctorNumber")
        stringAdapter.toJson(writer, value.doctorNumber)
        writer.name("patientNumber")
        stringAdapter.toJson(writer, value.patientNumber)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(StartCallDto).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("StartCallDto").append(')')
    }
}
