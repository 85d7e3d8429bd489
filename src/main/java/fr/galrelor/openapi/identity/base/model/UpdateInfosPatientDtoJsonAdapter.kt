/*
 * Converts UpdateInfosPatientDto to and from a JSON object with the keys newsletter,
 * socialSecurityNumberStatus and socialSecurityNumber. fromJson demands non-null values for the
 * first two, throwing at once for an explicit null and after the object closes for an absent key.
 * It records in mask0 whether socialSecurityNumber appeared. If it did, the constructor is called
 * directly; if not, the reflective defaults constructor cached in constructorRef fills in null.
 * toJson writes the three keys in a fixed order.
 */
package fr.galrelor.openapi.identity.base.model

import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import q7.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class UpdateInfosPatientDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInfosPatientDto>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("newsletter", "socialSecurityNumberStatus", "socialSecurityNumber")

    /**
     * Requested for the primitive boolean type because newsletter is a non-null Boolean; its
     * result is still checked for null before it is stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "newsletter")

    /**
     * Resolved from Moshi by type, so the JSON form of socialSecurityNumberStatus is whatever the
     * adapter supplied for SocialSecurityNumberStatus produces and accepts.
     */
    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatus> =
        moshi.adapter(
            SocialSecurityNumberStatus::class.java,
            emptySet(),
            "socialSecurityNumberStatus",
        )

    /**
     * Typed as nullable, so a JSON null socialSecurityNumber is kept as null and still counts as
     * provided.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "socialSecurityNumber")

    @Volatile
    private var constructorRef: Constructor<UpdateInfosPatientDto>? = null

    /**
     * 43 is the exact length: 21 characters of prefix, 21 of the class name and the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(").append("UpdateInfosPatientDto").append(')') }

    override fun fromJson(reader: JsonReader): UpdateInfosPatientDto {
        var newsletter: Boolean? = null
        var socialSecurityNumberStatus: SocialSecurityNumberStatus? = null
        var socialSecurityNumber: String? = null
        // Only bit 2, for socialSecurityNumber, is ever cleared; bits 0 and 1 belong to the
        // required properties and stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for newsletter or socialSecurityNumberStatus throws as soon as
                // that key is read, without waiting for the object to end.
                0 -> {
                    newsletter =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "newsletter",
                                "newsletter",
                                reader,
                            )
                }

                1 -> {
                    socialSecurityNumberStatus =
                        socialSecurityNumberStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "socialSecurityNumberStatus",
                                "socialSecurityNumberStatus",
                                reader,
                            )
                }

                2 -> {
                    socialSecurityNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with bit 2 cleared, so equality means socialSecurityNumber was present.
        // Example: an object with only the two required keys leaves mask0 at -1 and takes the
        // reflective branch.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            UpdateInfosPatientDto(
                newsletter =
                    newsletter
                        ?: throw Util.missingProperty(
                            "newsletter",
                            "newsletter",
                            reader,
                        ),
                socialSecurityNumberStatus =
                    socialSecurityNumberStatus
                        ?: throw Util.missingProperty(
                            "socialSecurityNumberStatus",
                            "socialSecurityNumberStatus",
                            reader,
                        ),
                socialSecurityNumber = socialSecurityNumber,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which applies the default
            // expressions.
            val localConstructor: Constructor<UpdateInfosPatientDto> =
                this.constructorRef ?: UpdateInfosPatientDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    SocialSecurityNumberStatus::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also {
                    // Later reads reuse the stored constructor; its parameters are boolean,
                    // SocialSecurityNumberStatus, String, the int mask and the marker.
                    this.constructorRef =
                        it
                }
            // Reflection unboxes the boxed newsletter value into the primitive boolean parameter.
            // mask0 with bit 2 set makes the constructor use the null default for
            // socialSecurityNumber, and the final null fills the marker slot.
            localConstructor.newInstance(
                newsletter
                    ?: throw Util.missingProperty(
                        "newsletter",
                        "newsletter",
                        reader,
                    ),
                socialSecurityNumberStatus
                    ?: throw Util.missingProperty(
                        "socialSecurityNumberStatus",
                        "socialSecurityNumberStatus",
                        reader,
                    ),
                socialSecurityNumber,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: UpdateInfosPatientDto?,
    ) {
        // A null DTO is rejected instead of written; wrapping with nullSafe is the way to emit
        // JSON null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and a null socialSecurityNumber goes
        // through the nullable string adapter.
        writer.beginObject()
        writer.name("newsletter")
        booleanAdapter.toJson(writer, `value`.newsletter)
        writer.name("socialSecurityNumberStatus")
        socialSecurityNumberStatusAdapter.toJson(writer, `value`.socialSecurityNumberStatus)
        writer.name("socialSecurityNumber")
        stringAdapter.toJson(writer, `value`.socialSecurityNumber)
        writer.endObject()
    }
}
