/*
 * Converts between JSON objects and AppointmentDialogueIdentifiersDto using Moshi's streaming
 * reader and writer. fromJson reads the fields in any order into local nullable variables and
 * records in a bit mask whether the optional appointmentId key appeared. It then builds the object
 * either through the ordinary constructor or through a defaults constructor found by reflection
 * and cached. toJson writes all four fields in a fixed order. The child adapters are resolved from
 * the Moshi instance once, when this adapter is built, and reused on every call.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import java.util.UUID

import app.util.StringUtil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [AppointmentDialogueIdentifiersDto].
 */
class AppointmentDialogueIdentifiersDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AppointmentDialogueIdentifiersDto>() {

    /**
     * selectName returns the position of a matched key in this list, so the order here must match
     * the branch numbers in fromJson.
     */
    private val options = JsonReader.Options.of(
        "dialogueId",
        "dialogueRootId",
        "idUser",
        "appointmentId"
    )

    /**
     * This adapter also handles idUser in both directions, since that field is a non-null UUID as
     * well.
     */
    private val dialogueIdAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "dialogueId")
    private val dialogueRootIdAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, emptySet(), "dialogueRootId")
    /**
     * This adapter is typed nullable, so an explicit JSON null for appointmentId is accepted
     * rather than rejected.
     */
    private val appointmentIdAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "appointmentId")

    /**
     * Holds the defaults constructor after its first reflective lookup, so later decodes skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<AppointmentDialogueIdentifiersDto>? = null

    override fun fromJson(reader: JsonReader): AppointmentDialogueIdentifiersDto {
        var dialogueId: UUID? = null
        var dialogueRootId: kotlin.Int? = null
        var idUser: UUID? = null
        var appointmentId: UUID? = null

        // Every bit starts set. Bit 3 (0x8) matches appointmentId's parameter position and is
        // cleared whenever that key appears, even with a null value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required field fails here with unexpectedNull, while
                    // an absent key fails later with missingProperty.
                    dialogueId = dialogueIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogueId", "dialogueId", reader)
                }
                1 -> {
                    dialogueRootId = dialogueRootIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogueRootId", "dialogueRootId", reader)
                }
                2 -> {
                    idUser = dialogueIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                }
                3 -> {
                    appointmentId = appointmentIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if appointmentId was present, -1 and 0xfffffff7 gives 0xfffffff7, so the plain
        // constructor runs. If it was absent, the mask stays -1, and the else branch passes bit 3
        // set so the constructor uses its own default.
        if (mask0 == 0xfffffff7.toInt()) {
            return AppointmentDialogueIdentifiersDto(
                dialogueId = dialogueId ?: throw Util.missingProperty("dialogueId", "dialogueId", reader),
                dialogueRootId = dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                appointmentId = appointmentId
            )
        } else {
            @Suppress("DEPRECATION")
            return cachedConstructor?.newInstance(
                dialogueId ?: throw Util.missingProperty("dialogueId", "dialogueId", reader),
                dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                appointmentId,
                mask0,
                null
            )
                ?: AppointmentDialogueIdentifiersDto::class.java.getDeclaredConstructor(
                    java.util.UUID::class.java,
                    kotlin.Int::class.java,
                    java.util.UUID::class.java,
                    java.util.UUID::class.java,
                    kotlin.Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    // Stores the lookup so the cachedConstructor branch above is taken on later
                    // calls.
                    cachedConstructor = this
                }.newInstance(dialogueId ?: throw Util.missingProperty("dialogueId", "dialogueId", reader),
                              dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
                              idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                              appointmentId,
                              mask0,
                              null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AppointmentDialogueIdentifiersDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dialogueId")
        dialogueIdAdapter.toJson(writer, value.dialogueId)

        writer.name("dialogueRootId")
        dialogueRootIdAdapter.toJson(writer, value.dialogueRootId)

        writer.name("idUser")
        dialogueIdAdapter.toJson(writer, value.idUser)

        writer.name("appointmentId")
        appointmentIdAdapter.toJson(writer, value.appointmentId)

        writer.endObject()
    }

    /**
     * The 55 passed here is the exact character length of the label.
     */
    override fun toString(): String = StringUtil.concatWithCapacity(55, "GeneratedJsonAdapter(AppointmentDialogueIdentifiersDto)")
}
