/*
 * Converts between JSON and UserNotificationTypesDto with Moshi, reading idUserNotificationType as
 * a required UUID and code as an optional string. fromJson clears bit 1 of the mask when code is
 * read, and builds with the primary constructor only when that bit is cleared. Otherwise it uses
 * the cached default-argument constructor, so code takes its declared default of null.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserNotificationTypesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserNotificationTypesDto>() {

    private val options = JsonReader.Options.of("idUserNotificationType", "code")
    private val idUserNotificationTypeAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java, emptySet(), "idUserNotificationType")
    private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    @Suppress("unused")
    private var constructorRef: Constructor<UserNotificationTypesDto>? = null

    override fun fromJson(reader: JsonReader): UserNotificationTypesDto {
        reader.beginObject()

        var idUserNotificationType: UUID? = null
        var code: String? = null
        // Bit 0 stays set because idUserNotificationType is never given a bit; only bit 1, for
        // code, is cleared, leaving 0xFFFFFFFD.
        var mask = 0xFF_FF_FF_FF.toInt()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value alike; no continue is needed
                    // because the when ends here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> idUserNotificationType = idUserNotificationTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idUserNotificationType", "idUserNotificationType", reader)
                1 -> {
                    // An explicit null for code still clears the bit and is passed through, which
                    // gives the same result as the default.
                    code = codeAdapter.fromJson(reader)
                    mask = mask and 0xFF_FF_FF_FD.toInt()
                }
            }
        }

        reader.endObject()

        if (mask == 0xFF_FF_FF_FD.toInt()) {
            return UserNotificationTypesDto(
                idUserNotificationType = idUserNotificationType
                    ?: throw Util.missingProperty("idUserNotificationType", "idUserNotificationType", reader),
                code = code
            )
        }

        // The (UUID, String, Int, DefaultConstructorMarker) lookup runs only when code is absent
        // and is cached afterwards; the mask passed with it still has bit 1 set, so code takes its
        // default.
        val ctor = constructorRef
            ?: UserNotificationTypesDto::class.java.getDeclaredConstructor(
                UUID::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        return ctor.newInstance(
            idUserNotificationType
                ?: throw Util.missingProperty("idUserNotificationType", "idUserNotificationType", reader),
            code, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserNotificationTypesDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idUserNotificationType")
        idUserNotificationTypeAdapter.toJson(writer, value_.idUserNotificationType)
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UserNotificationTypesDto)"
}
