/*
 * Converts InfosPractitionerIdentityDto to and from JSON with Moshi, mirroring the data class's
 * nine @Json names. fromJson reads keys in any order and dispatches on each name's index in
 * options to child adapters created once from the Moshi instance. The three required properties
 * fail on explicit null or absence. Each of the six optional properties clears its bit in mask0
 * when read, and the final mask chooses between the primary constructor and a reflectively found
 * default-argument constructor cached in constructorRef. toJson writes all nine properties in a
 * fixed order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

@Suppress("removal")
class InfosPractitionerIdentityDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfosPractitionerIdentityDto>() {

    /**
     * Indices 0–8 drive the when branches and the mask bits (3–8 for the optional names), so this
     * order must stay in step with both.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "practitionerIdentifierNumberType",
        "idInfosDoctor",
        "available",
        "collegeNumber",
        "signature",
        "nationality",
        "comments",
        "fonction",
        "refDocumentScanSignature"
    )

    val practitionerIdentifierNumberTypeAdapter: JsonAdapter<PractitionerIdentifierNumberTypes> = moshi.adapter(PractitionerIdentifierNumberTypes::class.java, kotlin.collections.emptySet(), "practitionerIdentifierNumberType")

    /**
     * Built for the same UUID type as refDocumentScanSignatureAdapter; the two differ only in
     * declared nullability, and this one feeds the required idInfosDoctor.
     */
    val idInfosDoctorAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, kotlin.collections.emptySet(), "idInfosDoctor")

    val availableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "available")

    /**
     * Shared by all five optional string properties, from collegeNumber through fonction.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "collegeNumber")

    val refDocumentScanSignatureAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, kotlin.collections.emptySet(), "refDocumentScanSignature")

    /**
     * Lazily filled cache for the reflective constructor lookup; a race between threads only
     * repeats the same lookup.
     */
    @Volatile
    var constructorRef: Constructor<InfosPractitionerIdentityDto>? = null

    override fun fromJson(reader: JsonReader): InfosPractitionerIdentityDto {
        var practitionerIdentifierNumberType: PractitionerIdentifierNumberTypes? = null
        var idInfosDoctor: UUID? = null
        var available: Boolean? = null
        var collegeNumber: String? = null
        var signature: String? = null
        var nationality: String? = null
        var comments: String? = null
        var fonction: String? = null
        var refDocumentScanSignature: UUID? = null
        // All bits start set; reading the optional property at index n (3–8) clears bit n.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unknown key, both the name and its value are skipped, so extra JSON
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    practitionerIdentifierNumberType = practitionerIdentifierNumberTypeAdapter.fromJson(reader)
                    // An explicit null for a required key fails here; an absent key fails later
                    // with missingProperty.
                    if (practitionerIdentifierNumberType == null) {
                        throw Util.unexpectedNull("practitionerIdentifierNumberType", "practitionerIdentifierNumberType", reader)
                    }
                }
                1 -> {
                    idInfosDoctor = idInfosDoctorAdapter.fromJson(reader)
                    if (idInfosDoctor == null) {
                        throw Util.unexpectedNull("idInfosDoctor", "idInfosDoctor", reader)
                    }
                }
                2 -> {
                    available = availableAdapter.fromJson(reader)
                    if (available == null) {
                        throw Util.unexpectedNull("available", "available", reader)
                    }
                }
                3 -> {
                    collegeNumber = stringAdapter.fromJson(reader)
                    // -9 is ~8, which clears bit 3; the later constants -17, -33, -65, -129 and
                    // -257 clear bits 4–8. Each bit is cleared even when the value read is null.
                    mask0 = mask0 and (-9)
                }
                4 -> {
                    signature = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (-17)
                }
                5 -> {
                    nationality = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (-33)
                }
                6 -> {
                    comments = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (-65)
                }
                7 -> {
                    fonction = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (-129)
                }
                8 -> {
                    refDocumentScanSignature = refDocumentScanSignatureAdapter.fromJson(reader)
                    mask0 = mask0 and (-257)
                }
            }
        }
        reader.endObject()
        // -505 is ~504, where 504 = 8+16+32+64+128+256, so this matches only when all six optional
        // keys appeared.
        if (mask0 == (-505).toInt()) {
            if (practitionerIdentifierNumberType == null) {
                throw Util.missingProperty("practitionerIdentifierNumberType", "practitionerIdentifierNumberType", reader)
            }
            if (idInfosDoctor == null) {
                throw Util.missingProperty("idInfosDoctor", "idInfosDoctor", reader)
            }
            if (available == null) {
                throw Util.missingProperty("available", "available", reader)
            }
            return InfosPractitionerIdentityDto(
                practitionerIdentifierNumberType = practitionerIdentifierNumberType,
                idInfosDoctor = idInfosDoctor,
                available = available,
                collegeNumber = collegeNumber,
                signature = signature,
                nationality = nationality,
                comments = comments,
                fonction = fonction,
                refDocumentScanSignature = refDocumentScanSignature
            )
        } else {
            // For example, JSON with only the three required keys plus collegeNumber and signature
            // leaves mask0 = ~24 = -25. Bits 5–8 stay set, so nationality, comments, fonction and
            // refDocumentScanSignature take their declared defaults, which the data class sets to
            // null.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list is the nine properties, then the Int mask, then the marker.
                // The non-null Boolean is looked up as a primitive to match the JVM signature.
                localConstructor = InfosPractitionerIdentityDto::class.java.getDeclaredConstructor(
                    PractitionerIdentifierNumberTypes::class.java,
                    UUID::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    UUID::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            // These checks run after the lookup, so a missing required key never reaches
            // newInstance.
            if (practitionerIdentifierNumberType == null) {
                throw Util.missingProperty("practitionerIdentifierNumberType", "practitionerIdentifierNumberType", reader)
            }
            if (idInfosDoctor == null) {
                throw Util.missingProperty("idInfosDoctor", "idInfosDoctor", reader)
            }
            if (available == null) {
                throw Util.missingProperty("available", "available", reader)
            }
            // The argument order must follow the lookup's parameter list; the trailing null fills
            // the marker slot.
            return localConstructor.newInstance(*arrayOf(
                practitionerIdentifierNumberType, // 0
                idInfosDoctor, // 1
                available, // 2
                collegeNumber, // 3
                signature, // 4
                nationality, // 5
                comments, // 6
                fonction, // 7
                refDocumentScanSignature, // 8
                mask0, // 9
                null
            ))
        }
    }

    /**
     * A null value is rejected; callers must wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: InfosPractitionerIdentityDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written in options order; null optional values are handed to their
        // child adapters.
        writer.beginObject()
        writer.name("practitionerIdentifierNumberType")
        practitionerIdentifierNumberTypeAdapter.toJson(writer, value.practitionerIdentifierNumberType)
        writer.name("idInfosDoctor")
        idInfosDoctorAdapter.toJson(writer, value.idInfosDoctor)
        writer.name("available")
        availableAdapter.toJson(writer, value.available)
        writer.name("collegeNumber")
        stringAdapter.toJson(writer, value.collegeNumber)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.name("nationality")
        stringAdapter.toJson(writer, value.nationality)
        writer.name("comments")
        stringAdapter.toJson(writer, value.comments)
        writer.name("fonction")
        stringAdapter.toJson(writer, value.fonction)
        writer.name("refDocumentScanSignature")
        refDocumentScanSignatureAdapter.toJson(writer, value.refDocumentScanSignature)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 50 equals the length of the literal.
        return buildString(50) { append("GeneratedJsonAdapter(InfosPractitionerIdentityDto)") }
    }
}
