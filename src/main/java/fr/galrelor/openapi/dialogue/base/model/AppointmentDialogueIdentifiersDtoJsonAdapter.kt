/*
 * Converts AppointmentDialogueIdentifiersDto to and from a JSON object, using field adapters
 * fetched once from the given Moshi. fromJson stores each known key in a local and skips unknown
 * keys. Once the object closes, it builds the DTO and fails if a required key never appeared. A
 * bit mask records whether appointmentId was read, which decides between the plain constructor and
 * a reflective constructor that applies defaults and is cached in a volatile field.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.util.UUID

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiinternal.Util

/**
 * ## Json `adapter` for [AppointmentDialogueIdentifiersDto].
 * 
 * @param moshi Moshi used to look up the field adapters.
 */
class AppointmentDialogueIdentifiersDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AppointmentDialogueIdentifiersDto>() {

    /**
     * selectName returns the position in this list, so the when branches in fromJson must stay in
     * this order; index 3 is appointmentId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dialogueId",
        "dialogueRootId",
        "idUser",
        "appointmentId"
    )

    /**
     * One UUID adapter serves both dialogueId and idUser, while appointmentId, which may be null,
     * has its own nullable adapter.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "dialogueId")
    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType!!, emptySet(), "dialogueRootId")
    private val uuidNullableAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "appointmentId")

    /**
     * Filled lazily on the first parse that lacks appointmentId; a concurrent race only repeats
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppointmentDialogueIdentifiersDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AppointmentDialogueIdentifiersDto)"

    override fun fromJson(reader: JsonReader): AppointmentDialogueIdentifiersDto? {
        var localDialogueId: UUID? = null
        var localDialogueRootId: kotlin.Int? = null
        var localIdUser: UUID? = null
        var localAppointmentId: UUID? = null
        // Starts with every bit set, and reading appointmentId (parameter 3) clears bit 3, so -1
        // means the key was absent and 0xfffffff7 means it was present, even with a null value.
        var mask: kotlin.Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws here at once, whereas a key that
                // never appears throws missingProperty only after endObject; a repeated key
                // overwrites the earlier value.
                0 -> localDialogueId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogueId", "dialogueId", reader)
                1 -> localDialogueRootId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogueRootId", "dialogueRootId", reader)
                2 -> localIdUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                3 -> {
                    localAppointmentId = uuidNullableAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When bit 3 is still set, the synthetic constructor receives the mask and uses the
        // declared default null for appointmentId.
        if (mask == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AppointmentDialogueIdentifiersDto(
                dialogueId = localDialogueId ?: throw Util.missingProperty("dialogueId", "dialogueId", reader),
                dialogueRootId = localDialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
                idUser = localIdUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                appointmentId = localAppointmentId
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AppointmentDialogueIdentifiersDto> = this.constructorRef ?:
                AppointmentDialogueIdentifiersDto::class.java.getDeclaredConstructor(UUID::class.java, kotlin.Int::class.javaPrimitiveType, UUID::class.java, UUID::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                /* dialogueId = */ localDialogueId ?: throw Util.missingProperty("dialogueId", "dialogueId", reader),
                /* dialogueRootId = */ localDialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
                /* idUser = */ localIdUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                /* appointmentId = */ localAppointmentId,
                /* mask = */ mask,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * A null DTO throws instead of producing JSON null; appointmentId goes through the nullable
     * adapter even when null.
     */
    override fun toJson(writer: JsonWriter, value_: AppointmentDialogueIdentifiersDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dialogueId")
        uuidAdapter.toJson(writer, value_.dialogueId)
        writer.name("dialogueRootId")
        intAdapter.toJson(writer, value_.dialogueRootId)
        writer.name("idUser")
        uuidAdapter.toJson(writer, value_.idUser)
        writer.name("appointmentId")
        uuidNullableAdapter.toJson(writer, value_.appointmentId)
        writer.endObject()
    }
}
