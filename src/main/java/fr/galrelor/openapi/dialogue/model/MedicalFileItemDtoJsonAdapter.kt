/*
 * Converts MedicalFileItemDto to and from JSON objects for Moshi. fromJson reads keys in any order
 * into nullable locals, records in a bit mask which of the four optional keys appeared, and then
 * builds the DTO in one of two ways: directly through the primary constructor, or through a cached
 * reflective constructor that receives that mask. toJson writes all eight keys in a fixed order.
 * Both directions reuse the delegate adapters obtained from Moshi at construction, and the cached
 * constructor is the only mutable state.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Moshi JSON adapter [MedicalFileItemDto].
 * Les champs `refMedicalFileItemsCode`, `label`, `refUserArchiver` et `archiverPractitionerId` sont **nullable** ;
 * pour les autres, Moshi throw si la clé est absente ou si la valeur est null.
 */
class MedicalFileItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MedicalFileItemDto>() {

    @Volatile
    private var constructorRef: Constructor<MedicalFileItemDto>? = null

    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idMedicalFileItem",
        "refPatientFile",
        "dateCreation",
        "valid",
        "refMedicalFileItemsCode",
        "label",
        "refUserArchiver",
        "archiverPractitionerId",
    )

    /**
     * Shared by the idMedicalFileItem and refPatientFile reads and writes.
     */
    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "idMedicalFileItem")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "valid")
    /**
     * One adapter serves all three string fields: refMedicalFileItemsCode, label and
     * archiverPractitionerId.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "refMedicalFileItemsCode") // nullable

    /** Adapter UUID nullable dédié à `refUserArchiver`. */
    private val refUserArchiverAdapter: JsonAdapter<UUID?> =
        moshi.adapter(UUID::class.java, emptySet(), "refUserArchiver")

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): MedicalFileItemDto {
        // Holders start null, so a required holder that is still null after the loop means its key
        // was absent. An explicit JSON null for a required field is rejected earlier, inside the
        // loop.
        var idMedicalFileItem: UUID? = null
        var refPatientFile: UUID? = null
        var dateCreation: OffsetDateTime? = null
        var valid: Boolean? = null
        var refMedicalFileItemsCode: String? = null
        var label: String? = null
        var refUserArchiver: UUID? = null
        var archiverPractitionerId: String? = null
        var mask0 = -1 // un bit effacé par champ optionnel lu — `refMedicalFileItemsCode`, `label`, `refUserArchiver` et `archiverPractitionerId`

        reader.beginObject()
        // A repeated key overwrites the earlier value. For an optional key, the repeat clears an
        // already cleared bit, which changes nothing.
        while (reader.hasNext()) {
            // selectName returns -1 for a name not listed in options. That branch skips both the
            // name and its value, so unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null fails at once with unexpectedNull. This is a different error
                // from the missingProperty raised after the loop when the key is absent.
                0 -> idMedicalFileItem = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idMedicalFileItem", "idMedicalFileItem", reader)
                1 -> refPatientFile = uuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refPatientFile", "refPatientFile", reader)
                2 -> dateCreation = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                3 -> valid = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("valid", "valid", reader)
                // The bit is cleared even when the value read is null, so a present null and an
                // absent key lead to different construction paths. 0x10 is bit 4, which matches
                // the parameter's position 4 in the constructor.
                4 -> { refMedicalFileItemsCode = stringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { label = stringAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { refUserArchiver = refUserArchiverAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { archiverPractitionerId = stringAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
            }
        }
        // Required fields are checked only after the object is closed, so a missing property is
        // reported once the whole object has been consumed.
        reader.endObject()

        // Example: reading only refMedicalFileItemsCode and label gives -1 & ~0x10 & ~0x20 =
        // 0xFFFFFFCF. That differs from 0xFFFFFF0F, so the read falls through to the reflective
        // path with bits 0x40 and 0x80 still set.
        if (mask0 == 0xFFFFFF0F.toInt()) { // les 4 champs optionnels sont présents → constructeur principal
            return MedicalFileItemDto(
                idMedicalFileItem = idMedicalFileItem
                    ?: throw Util.missingProperty("idMedicalFileItem", "idMedicalFileItem", reader),
                refPatientFile = refPatientFile
                    ?: throw Util.missingProperty("refPatientFile", "refPatientFile", reader),
                dateCreation = dateCreation
                    ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                valid = valid
                    ?: throw Util.missingProperty("valid", "valid", reader),
                refMedicalFileItemsCode = refMedicalFileItemsCode,
                label = label,
                refUserArchiver = refUserArchiver,
                archiverPractitionerId = archiverPractitionerId,
            )
        }

        // Chemin lent via reflection : la classe a des valeurs par défaut → constructeur synthétique
        val constructor: Constructor<MedicalFileItemDto> = this.constructorRef
            ?: MedicalFileItemDto::class.java.getDeclaredConstructor(
                UUID::class.java,        // idMedicalFileItem
                UUID::class.java,        // refPatientFile
                OffsetDateTime::class.java, // dateCreation
                Boolean::class.javaPrimitiveType, // valid
                String::class.java,      // refMedicalFileItemsCode
                String::class.java,      // label
                UUID::class.java,        // refUserArchiver
                String::class.java,      // archiverPractitionerId
                Int::class.javaPrimitiveType, // mask0
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Kotlin's synthetic constructor uses the declared default, not the passed argument, for
        // each parameter whose mask bit is set. The trailing null fills the marker slot. A missing
        // required field still throws before any instance is created.
        return constructor.newInstance(
            idMedicalFileItem ?: throw Util.missingProperty("idMedicalFileItem", "idMedicalFileItem", reader),
            refPatientFile ?: throw Util.missingProperty("refPatientFile", "refPatientFile", reader),
            dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
            valid ?: throw Util.missingProperty("valid", "valid", reader),
            refMedicalFileItemsCode,
            label,
            refUserArchiver,
            archiverPractitionerId,
            mask0,
            null,
        )
    }

    /**
     * Null input is refused; Moshi's nullSafe() wrapper is the way to write a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: MedicalFileItemDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All eight names are written in this fixed order, optional ones included even when their
        // value is null, using the same delegate adapters as reading.
        writer.name("idMedicalFileItem"); uuidAdapter.toJson(writer, value_.idMedicalFileItem)
        writer.name("refPatientFile"); uuidAdapter.toJson(writer, value_.refPatientFile)
        writer.name("dateCreation"); offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
        writer.name("valid"); booleanAdapter.toJson(writer, value_.valid)
        writer.name("refMedicalFileItemsCode"); stringAdapter.toJson(writer, value_.refMedicalFileItemsCode)
        writer.name("label"); stringAdapter.toJson(writer, value_.label)
        writer.name("refUserArchiver"); refUserArchiverAdapter.toJson(writer, value_.refUserArchiver)
        writer.name("archiverPractitionerId"); stringAdapter.toJson(writer, value_.archiverPractitionerId)
        writer.endObject()
    }

    /**
     * Text shown when Moshi reports or prints this adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MedicalFileItemDto)"
}
