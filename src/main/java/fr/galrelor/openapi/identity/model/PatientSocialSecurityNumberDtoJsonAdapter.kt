/*
 * Converts PatientSocialSecurityNumberDto to and from JSON with two fields, following the same
 * scheme as the personal information adapter. fromJson reads the object in one pass and requires a
 * non-null status. It tracks in mask0 whether socialSecurityNumber appeared; if it did, the
 * constructor is called directly, and if not, the cached defaults constructor receives the mask so
 * the number takes its default of null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PatientSocialSecurityNumberDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatientSocialSecurityNumberDto>() {

    /**
     * Position 0 is the status and position 1 the number; the branches and the mask bit in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("socialSecurityNumberStatus",
            "socialSecurityNumber")

    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatusDte> =
            moshi.adapter(SocialSecurityNumberStatusDte::class.java, emptySet(),
            "socialSecurityNumberStatus")

    private val socialSecurityNumberAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "socialSecurityNumber")

    @Volatile
    private var constructorRef: Constructor<PatientSocialSecurityNumberDto>? = null

    override fun fromJson(reader: JsonReader): PatientSocialSecurityNumberDto {
        var socialSecurityNumberStatus: SocialSecurityNumberStatusDte? = null
        var socialSecurityNumber: String? = null
        // Bit 1 matches constructor parameter 1, socialSecurityNumber, the only parameter with a
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader)
                    // An explicit JSON null status fails here; a missing status fails after the
                    // loop with missingProperty.
                    if (socialSecurityNumberStatus == null) {
                        throw Util.unexpectedNull("socialSecurityNumberStatus",
                                "socialSecurityNumberStatus", reader)
                    }
                }
                1 -> {
                    socialSecurityNumber = socialSecurityNumberAdapter.fromJson(reader)
                    // Clearing bit 1 gives 0xfffffffd, and this happens for a JSON null value too,
                    // so an explicit null is passed through rather than defaulted.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"socialSecurityNumberStatus": …} with no number leaves mask0 at -1, so the
        // reflective path runs with bit 1 set; since the default is null, both paths give the same
        // field values.
        return if (mask0 == 0xffff_fffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            PatientSocialSecurityNumberDto(
                    socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw
                            Util.missingProperty("socialSecurityNumberStatus",
                            "socialSecurityNumberStatus", reader),
                    socialSecurityNumber = socialSecurityNumber
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PatientSocialSecurityNumberDto> =
                    this.constructorRef ?: PatientSocialSecurityNumberDto::class.java.getDeclaredConstructor(
                    SocialSecurityNumberStatusDte::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments are status, number, mask0 and null for the DEFAULT_CONSTRUCTOR_MARKER
            // slot, matching the signature looked up above.
            localConstructor.newInstance(
                    socialSecurityNumberStatus ?: throw
                            Util.missingProperty("socialSecurityNumberStatus",
                            "socialSecurityNumberStatus", reader),
                    socialSecurityNumber,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null values are rejected; nullSafe() is needed to write them.
     */
    override fun toJson(writer: JsonWriter, value: PatientSocialSecurityNumberDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("socialSecurityNumberStatus")
        socialSecurityNumberStatusAdapter.toJson(writer, value.socialSecurityNumberStatus)
        writer.name("socialSecurityNumber")
        socialSecurityNumberAdapter.toJson(writer, value.socialSecurityNumber)
        writer.endObject()
    }

    /**
     * The capacity 52 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PatientSocialSecurityNumberDto").append(')') 
    }
}
