/*
 * Reads and writes FinalizeSimulateInvoiceRequestDto, whose only key is patientCircumstances, as a
 * JSON object with Moshi. fromJson notes in a one-bit mask whether the key appeared. It then calls
 * the plain constructor if it did, or the default-argument constructor, looked up once and cached,
 * if it did not. Unknown keys are skipped.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FinalizeSimulateInvoiceRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinalizeSimulateInvoiceRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("patientCircumstances")

    private val listAdapter: JsonAdapter<List<DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner::class.java), emptySet(), "patientCircumstances")

    /**
     * The capacity 55 is the exact length of the resulting text: 21 + 33 + 1 characters.
     */
    override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("FinalizeSimulateInvoiceRequestDto").append(')') }

    override fun fromJson(reader: JsonReader): FinalizeSimulateInvoiceRequestDto {
        var patientCircumstances: List<DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner>? = null

        reader.beginObject()
        // Bit 0 stands for patientCircumstances and stays set until that key is read.
        var mask0 = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    patientCircumstances = listAdapter.fromJson(reader)
                    // A JSON null still clears the bit, just as a list does.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1 and goes to the else branch, so the default null is used.
        // {"patientCircumstances":null} gives 0xfffffffe and a direct call with null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FinalizeSimulateInvoiceRequestDto(
                patientCircumstances = patientCircumstances,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FinalizeSimulateInvoiceRequestDto> =
                this.constructorRef ?:
                    FinalizeSimulateInvoiceRequestDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow the constructor's layout: the field, then the int mask, then the
            // marker slot, passed as null.
            return localConstructor.newInstance(
                    patientCircumstances,
                    mask0,
                    null // DefaultConstructorMarker
                )
        }
    }

    @Volatile
    private var constructorRef: Constructor<FinalizeSimulateInvoiceRequestDto>? = null

    override fun toJson(writer: JsonWriter, value: FinalizeSimulateInvoiceRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("patientCircumstances")
        // The key is written even when the list is null.
        listAdapter.toJson(writer, value.patientCircumstances)

        writer.endObject()
    }

}
