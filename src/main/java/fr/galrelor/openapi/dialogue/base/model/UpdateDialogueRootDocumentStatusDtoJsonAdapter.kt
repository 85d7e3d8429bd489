/*
 * Converts UpdateDialogueRootDocumentStatusDto to and from a four-key JSON object. Three
 * properties are required and non-null. validationStatusReasons is the only one with a constructor
 * default, so 0x8, the bit for parameter index 3, is the only bit of mask0 that fromJson checks.
 * fromJson uses the primary constructor when that key was present, even with a null value, and
 * otherwise uses the reflective defaults constructor cached in constructorRef.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker

internal class UpdateDialogueRootDocumentStatusDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDialogueRootDocumentStatusDto>() {
    /**
     * selectName indexes follow this order, which is also the constructor's parameter order;
     * validationStatusReasons at index 3 is why its bit is 0x8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dialogueRootId", "documentId", "validationStatus", "validationStatusReasons")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "dialogueRootId")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "documentId")

    /**
     * Non-null use: fromJson rejects a null result with unexpectedNull, while the reasons adapter
     * below keeps null.
     */
    private val validationStatusAdapter: JsonAdapter<DocumentValidationStatusEnum> = moshi.adapter(DocumentValidationStatusEnum::class.java, emptySet(), "validationStatus")

    private val validationStatusReasonsAdapter: JsonAdapter<DocumentValidationStatusReasonsEnum?> = moshi.adapter(DocumentValidationStatusReasonsEnum::class.java, emptySet(), "validationStatusReasons")

    @Volatile
    private var constructorRef: Constructor<UpdateDialogueRootDocumentStatusDto>? = null

    override fun fromJson(reader: JsonReader): UpdateDialogueRootDocumentStatusDto {
        // Nullable locals let fromJson tell an absent key from a read value; this is why
        // dialogueRootId is an Int? here even though the property is a plain Int.
        var dialogueRootId: Int? = null
        var documentId: UUID? = null
        var validationStatus: DocumentValidationStatusEnum? = null
        var validationStatusReasons: DocumentValidationStatusReasonsEnum? = null
        reader.beginObject()
        // All bits set means every defaulted parameter uses its default until its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dialogueRootId =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull("dialogueRootId", "dialogueRootId", reader)
                }

                1 ->
                    documentId =
                        uuidAdapter.fromJson(reader) ?: throw unexpectedNull("documentId", "documentId", reader)

                2 -> {
                    validationStatus =
                        validationStatusAdapter.fromJson(reader)
                            ?: throw unexpectedNull("validationStatus", "validationStatus", reader)
                }

                3 -> {
                    validationStatusReasons = validationStatusReasonsAdapter.fromJson(reader)
                    // 0xFFFFFFF7 is ~0x8, so this clears bit 3. It happens for an explicit JSON
                    // null too, so a present null still selects the primary constructor.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: an object with only dialogueRootId, documentId and validationStatus leaves
        // mask0 = -1, which is not ~0x8, so the reflective branch runs with bit 3 set.
        reader.endObject()
        // All properties with defaults were present: use the primary constructor
        if (mask0 == 0xFFFFFFF7.toInt()) {
            // Reached only when validationStatusReasons appeared; missing required keys still
            // throw missingProperty, checked in parameter order.
            return UpdateDialogueRootDocumentStatusDto(
                dialogueRootId = dialogueRootId ?: throw missingProperty("dialogueRootId", "dialogueRootId", reader),
                documentId = documentId ?: throw missingProperty("documentId", "documentId", reader),
                validationStatus = validationStatus ?: throw missingProperty("validationStatus", "validationStatus", reader),
                validationStatusReasons = validationStatusReasons,
            )
        } else {
            // The lookup signature is the four property types, an Int mask and a
            // DefaultConstructorMarker; it must match the synthetic constructor exactly.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: UpdateDialogueRootDocumentStatusDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                UUID::class.java,
                DocumentValidationStatusEnum::class.java,
                DocumentValidationStatusReasonsEnum::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
            // mask0 tells the constructor which parameters take defaults, and null fills the
            // marker slot.
            return localConstructor.newInstance(
                dialogueRootId ?: throw missingProperty("dialogueRootId", "dialogueRootId", reader),
                documentId ?: throw missingProperty("documentId", "documentId", reader),
                validationStatus ?: throw missingProperty("validationStatus", "validationStatus", reader),
                validationStatusReasons,
                mask0,
                null,
            )
        }
    }

    /**
     * Always writes all four keys in a fixed order; a null validationStatusReasons is handed to
     * its adapter like any other value.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: UpdateDialogueRootDocumentStatusDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dialogueRootId")
        intAdapter.toJson(writer, value_.dialogueRootId)
        writer.name("documentId")
        uuidAdapter.toJson(writer, value_.documentId)
        writer.name("validationStatus")
        validationStatusAdapter.toJson(writer, value_.validationStatus)
        writer.name("validationStatusReasons")
        validationStatusReasonsAdapter.toJson(writer, value_.validationStatusReasons)
        writer.endObject()
    }

    /**
     * A fixed label that names the handled type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateDialogueRootDocumentStatusDto)"
    }
}
