/*
 * Converts UserSpecialtiesDto to and from a JSON object with Moshi. The object holds three
 * required UUIDs and two optional strings. fromJson reads the fields in any order and skips
 * unknown names. It records which optional strings appeared in a bit mask, then builds the object
 * either directly or through the Kotlin default-argument constructor, found by reflection and
 * cached. toJson writes all five properties in a fixed order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class UserSpecialtiesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSpecialtiesDto>() {

    /**
     * selectName returns each name's position in this list, so the order here must match the
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUserSpecialty",
        "refUser",
        "refSpecialty",
        "notificationIxdaNo",
        "notificationNewMessage"
    )

    /**
     * Shared by all three UUID properties; fromJson turns a JSON null from it into an error.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUserSpecialty")
    /**
     * Shared by both notification properties; fromJson stores its result without a null check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notificationIxdaNo")

    /**
     * Filled on the first read that lacks an optional property and reused afterwards; volatile
     * makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<UserSpecialtiesDto>? = null

    override fun fromJson(reader: JsonReader): UserSpecialtiesDto {
        reader.beginObject()
        var idUserSpecialty: UUID? = null
        var refUser: UUID? = null
        var refSpecialty: UUID? = null
        var notificationIxdaNo: String? = null
        var notificationNewMessage: String? = null
        // Cleared bits mark optional properties read from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent required property fails later
                // in missingProperty.
                0 -> idUserSpecialty = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUserSpecialty", "idUserSpecialty", reader)
                1 -> refUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser", "refUser", reader)
                2 -> refSpecialty = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty", reader)
                3 -> {
                    notificationIxdaNo = stringAdapter.fromJson(reader)
                    // Clearing bit 3 matches the position of notificationIxdaNo among the
                    // constructor parameters.
                    mask = mask and 8.inv()
                }
                4 -> {
                    notificationNewMessage = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Names not in options come back as -1 and are dropped together with their
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 8 and 16 cleared, so both optional strings were present and the
        // primary constructor is enough.
        if (mask == -25) {
            return UserSpecialtiesDto(
                idUserSpecialty ?: throw Util.missingProperty("idUserSpecialty", "idUserSpecialty", reader),
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                notificationIxdaNo,
                notificationNewMessage
            )
        } else {
            // The synthetic constructor takes an extra Int mask and a marker, and fills each
            // parameter whose bit is still set with its declared default; for JSON with only
            // notificationIxdaNo, the mask is -9, so bit 16 stays set and notificationNewMessage
            // gets its default.
            val constructor = constructorRef ?: UserSpecialtiesDto::class.java.getDeclaredConstructor(
                UUID::class.java,
                UUID::class.java,
                UUID::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The required checks run while the arguments are built, so a missing UUID fails
            // before any reflective call.
            return constructor.newInstance(
                idUserSpecialty ?: throw Util.missingProperty("idUserSpecialty", "idUserSpecialty", reader),
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                notificationIxdaNo,
                notificationNewMessage,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserSpecialtiesDto?) {
        // Moshi passes a null value to this adapter only when it is not wrapped by nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("idUserSpecialty")
        // All five names are written on every call, including the optional strings when they are
        // null.
        uuidAdapter.toJson(writer, value.idUserSpecialty)
        writer.name("refUser")
        uuidAdapter.toJson(writer, value.refUser)
        writer.name("refSpecialty")
        uuidAdapter.toJson(writer, value.refSpecialty)
        writer.name("notificationIxdaNo")
        stringAdapter.toJson(writer, value.notificationIxdaNo)
        writer.name("notificationNewMessage")
        stringAdapter.toJson(writer, value.notificationNewMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSpecialtiesDto)"
}
