/*
 * Reads and writes PatientSocialSecurityNumberDto JSON using Moshi. fromJson decodes the required
 * status and the optional number, tracking in a mask whether the number key appeared. When it did,
 * the data class is built directly; otherwise a cached reflective default-argument constructor
 * supplies the declared null default. A missing or null status raises an exception, unknown keys
 * are skipped, and toJson writes both keys in order.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PatientSocialSecurityNumberDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PatientSocialSecurityNumberDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "socialSecurityNumberStatus",
            "socialSecurityNumber",
        )

    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatus> =
        moshi.adapter(SocialSecurityNumberStatus::class.java, emptySet(), "socialSecurityNumberStatus")

    private val socialSecurityNumberAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "socialSecurityNumber")

    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter")
            append('(')
            append("PatientSocialSecurityNumberDto")
            append(')')
        }

    @Volatile
    private var constructorCache: Constructor<PatientSocialSecurityNumberDto>? = null

    override fun fromJson(reader: JsonReader): PatientSocialSecurityNumberDto {
        // Only bit 1 is used, for socialSecurityNumber; the status is required and never touches
        // the mask.
        var mask = -1
        var socialSecurityNumberStatus: SocialSecurityNumberStatus? = null
        var socialSecurityNumber: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null status fails immediately with unexpectedNull, before the rest of
                    // the object is read.
                    socialSecurityNumberStatus =
                        socialSecurityNumberStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "socialSecurityNumberStatus",
                                "socialSecurityNumberStatus",
                                reader,
                            )
                }
                1 -> {
                    socialSecurityNumber = socialSecurityNumberAdapter.fromJson(reader)
                    // 0xFFFFFFFD is -3, which clears bit 1. A JSON null also clears it, so an
                    // explicit null is kept instead of being replaced by the default.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }

        reader.endObject()
        // The mask equals -3 only when the number key was read. An object holding just the status
        // leaves mask = -1 and takes the reflective path.
        return if (mask == 0xFFFFFFFD.toInt()) {
            PatientSocialSecurityNumberDto(
                socialSecurityNumberStatus =
                    socialSecurityNumberStatus
                        ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
                socialSecurityNumber = socialSecurityNumber,
            )
        } else {
            // Cached after the first lookup. The parameters are the two property types, the int
            // mask and the marker, matching the synthetic constructor.
            val localConstructor =
                constructorCache ?: run {
                    PatientSocialSecurityNumberDto::class.java
                        .getDeclaredConstructor(
                            SocialSecurityNumberStatus::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorCache = it }
                }
            // The status check sits in the argument list, so when the status is absent the
            // constructor has already been resolved before missingProperty is thrown.
            localConstructor.newInstance(
                socialSecurityNumberStatus
                    ?: throw Util.missingProperty("socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
                socialSecurityNumber,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PatientSocialSecurityNumberDto?,
    ) {
        val nonNullValue =
            value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("socialSecurityNumberStatus")
        socialSecurityNumberStatusAdapter.toJson(writer, nonNullValue.socialSecurityNumberStatus)
        writer.name("socialSecurityNumber")
        socialSecurityNumberAdapter.toJson(writer, nonNullValue.socialSecurityNumber)
        writer.endObject()
    }
}
