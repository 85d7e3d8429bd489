/*
 * Reads and writes FinalizeInvoiceRequestDto as a JSON object with Moshi. fromJson matches keys in
 * any order through the options table and records in mask0 which defaulted parameters were seen.
 * That mask then chooses between the plain constructor and the default-argument constructor, whose
 * reflective lookup is cached in constructorRef. toJson always writes both keys.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FinalizeInvoiceRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinalizeInvoiceRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("healthCarePathwayId", "patientCircumstances")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "healthCarePathwayId")

    private val listAdapter: JsonAdapter<List<DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner::class.java), emptySet(), "patientCircumstances")

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("FinalizeInvoiceRequestDto").append(')') }

    override fun fromJson(reader: JsonReader): FinalizeInvoiceRequestDto {
        var healthCarePathwayId: Int? = null
        var patientCircumstances: List<DoctorDialoguesDialogueRootIdCircumstancesGet200ResponseInner>? = null

        reader.beginObject()
        // Each set bit i marks constructor parameter i as still needing its default, and every bit
        // starts set. Only bit 1 (patientCircumstances) is ever cleared, because
        // healthCarePathwayId has no default.
        var mask0 = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once. A repeated key overwrites the earlier value.
                    healthCarePathwayId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("healthCarePathwayId", "healthCarePathwayId", reader)
                }
                1 -> {
                    patientCircumstances = listAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so that null counts as
                    // provided.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"healthCarePathwayId":5,"patientCircumstances":[]} leaves mask0 at 0xfffffffd
        // and takes this branch. {"healthCarePathwayId":5} leaves it at -1, so the else branch
        // applies the null default.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FinalizeInvoiceRequestDto(
                healthCarePathwayId = healthCarePathwayId ?: throw Util.missingProperty("healthCarePathwayId", "healthCarePathwayId", reader),
                patientCircumstances = patientCircumstances,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FinalizeInvoiceRequestDto> =
                this.constructorRef ?:
                    FinalizeInvoiceRequestDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // A missing healthCarePathwayId fails through Util.missingProperty on this branch too.
            return localConstructor.newInstance(
                    healthCarePathwayId ?: throw Util.missingProperty("healthCarePathwayId", "healthCarePathwayId", reader),
                    patientCircumstances,
                    mask0,
                    null // DefaultConstructorMarker
                )
        }
    }

    @Volatile
    private var constructorRef: Constructor<FinalizeInvoiceRequestDto>? = null

    override fun toJson(writer: JsonWriter, value: FinalizeInvoiceRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("healthCarePathwayId")
        intAdapter.toJson(writer, value.healthCarePathwayId)

        // A null list is still handed to the list adapter, so that adapter and the writer's null
        // settings decide the output.
        writer.name("patientCircumstances")
        listAdapter.toJson(writer, value.patientCircumstances)

        writer.endObject()
    }

}
