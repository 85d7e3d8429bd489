/*
 * Converts InfosPatientDto to and from JSON with Moshi, matching twelve property names. The child
 * adapters are obtained from the Moshi instance once, at construction. fromJson reads keys in any
 * order into local nullable variables and dispatches on each name's index in options. Eight
 * properties are required and fail if they are null or absent. The four optional ones record their
 * presence as cleared bits in mask0. When all four were seen, the primary constructor is called;
 * otherwise a reflectively found default-argument constructor, cached in constructorRef, receives
 * the mask. toJson writes every property in a fixed order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

@Suppress("removal")
class InfosPatientDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfosPatientDto>() {

    /**
     * The order here defines the indices 0–11 that selectName returns. These indices must match
     * the when branches in fromJson and the mask bits (8–11 for the optional names), so reordering
     * or inserting a name shifts all three.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "onboardingModal",
        "cgu",
        "newsletter",
        "privacyPolicy",
        "optin",
        "identityValidationStatus",
        "identityValidationProcessStatus",
        "isIdentityValidationApproved",
        "birthPlace",
        "refBirthCountry",
        "identityValidationRequestDate",
        "identityValidationProcessUpdateDate"
    )

    /**
     * One Boolean adapter serves all six boolean properties: onboardingModal, cgu, newsletter,
     * privacyPolicy, optin and isIdentityValidationApproved.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "onboardingModal")

    val identityValidationStatusAdapter: JsonAdapter<IdentityValidationStatusEnum> = moshi.adapter(IdentityValidationStatusEnum::class.java, kotlin.collections.emptySet(), "identityValidationStatus")

    val identityValidationProcessStatusAdapter: JsonAdapter<IdentityValidationProcessStatusEnum> = moshi.adapter(IdentityValidationProcessStatusEnum::class.java, kotlin.collections.emptySet(), "identityValidationProcessStatus")

    /**
     * It is typed String?, so it may return null; fromJson stores its result without a null check.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "birthPlace")

    val uuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, kotlin.collections.emptySet(), "refBirthCountry")

    /**
     * Shared by both date properties; although typed non-null here, its results land in nullable
     * locals and are stored without a check.
     */
    val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, kotlin.collections.emptySet(), "identityValidationRequestDate")

    @Volatile
    var constructorRef: Constructor<InfosPatientDto>? = null

    /**
     * Keys may arrive in any order, and a repeated key overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader): InfosPatientDto {
        var onboardingModal: Boolean? = null
        var cgu: Boolean? = null
        var newsletter: Boolean? = null
        var privacyPolicy: Boolean? = null
        var optin: Boolean? = null
        var identityValidationStatus: IdentityValidationStatusEnum? = null
        var identityValidationProcessStatus: IdentityValidationProcessStatusEnum? = null
        var isIdentityValidationApproved: Boolean? = null
        var birthPlace: String? = null
        var refBirthCountry: UUID? = null
        var identityValidationRequestDate: OffsetDateTime? = null
        var identityValidationProcessUpdateDate: OffsetDateTime? = null
        // mask0 starts at -1, with all 32 bits set. Reading an optional property clears the bit
        // equal to its option index (8–11), so a bit still set means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unknown key, both the name and its value are skipped, so the loop
                    // moves on to the next key instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    onboardingModal = booleanAdapter.fromJson(reader)
                    // A required key that is present with a null value fails here with
                    // unexpectedNull. This is distinct from missingProperty, which is raised after
                    // the loop when the key never appeared.
                    if (onboardingModal == null) {
                        throw Util.unexpectedNull("onboardingModal", "onboardingModal", reader)
                    }
                }
                1 -> {
                    cgu = booleanAdapter.fromJson(reader)
                    if (cgu == null) {
                        throw Util.unexpectedNull("cgu", "cgu", reader)
                    }
                }
                2 -> {
                    newsletter = booleanAdapter.fromJson(reader)
                    if (newsletter == null) {
                        throw Util.unexpectedNull("newsletter", "newsletter", reader)
                    }
                }
                3 -> {
                    privacyPolicy = booleanAdapter.fromJson(reader)
                    if (privacyPolicy == null) {
                        throw Util.unexpectedNull("privacyPolicy", "privacyPolicy", reader)
                    }
                }
                4 -> {
                    optin = booleanAdapter.fromJson(reader)
                    if (optin == null) {
                        throw Util.unexpectedNull("optin", "optin", reader)
                    }
                }
                5 -> {
                    identityValidationStatus = identityValidationStatusAdapter.fromJson(reader)
                    if (identityValidationStatus == null) {
                        throw Util.unexpectedNull("identityValidationStatus", "identityValidationStatus", reader)
                    }
                }
                6 -> {
                    identityValidationProcessStatus = identityValidationProcessStatusAdapter.fromJson(reader)
                    if (identityValidationProcessStatus == null) {
                        throw Util.unexpectedNull("identityValidationProcessStatus", "identityValidationProcessStatus", reader)
                    }
                }
                7 -> {
                    isIdentityValidationApproved = booleanAdapter.fromJson(reader)
                    if (isIdentityValidationApproved == null) {
                        throw Util.unexpectedNull("isIdentityValidationApproved", "isIdentityValidationApproved", reader)
                    }
                }
                8 -> {
                    birthPlace = stringAdapter.fromJson(reader)
                    // -257 is ~256, which clears bit 8. The bit is cleared even when the decoded
                    // value is null, so an explicit JSON null is passed along rather than replaced
                    // by a default.
                    mask0 = mask0 and (-257)
                }
                9 -> {
                    refBirthCountry = uuidAdapter.fromJson(reader)
                    mask0 = mask0 and (-513)
                }
                10 -> {
                    identityValidationRequestDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (-1025)
                }
                11 -> {
                    identityValidationProcessUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (-2049)
                }
            }
        }
        reader.endObject()
        // -3841 is ~(256+512+1024+2048) = ~3840. It matches only when bits 8–11 were all cleared,
        // meaning all four optional keys were present, so every argument is known and the plain
        // constructor suffices.
        if (mask0 == (-3841).toInt()) {
            // These checks raise missingProperty for any required key that was never seen; they
            // also smart-cast the locals to non-null for the constructor call.
            if (onboardingModal == null) {
                throw Util.missingProperty("onboardingModal", "onboardingModal", reader)
            }
            if (cgu == null) {
                throw Util.missingProperty("cgu", "cgu", reader)
            }
            if (newsletter == null) {
                throw Util.missingProperty("newsletter", "newsletter", reader)
            }
            if (privacyPolicy == null) {
                throw Util.missingProperty("privacyPolicy", "privacyPolicy", reader)
            }
            if (optin == null) {
                throw Util.missingProperty("optin", "optin", reader)
            }
            if (identityValidationStatus == null) {
                throw Util.missingProperty("identityValidationStatus", "identityValidationStatus", reader)
            }
            if (identityValidationProcessStatus == null) {
                throw Util.missingProperty("identityValidationProcessStatus", "identityValidationProcessStatus", reader)
            }
            if (isIdentityValidationApproved == null) {
                throw Util.missingProperty("isIdentityValidationApproved", "isIdentityValidationApproved", reader)
            }
            return InfosPatientDto(
                onboardingModal = onboardingModal,
                cgu = cgu,
                newsletter = newsletter,
                privacyPolicy = privacyPolicy,
                optin = optin,
                identityValidationStatus = identityValidationStatus,
                identityValidationProcessStatus = identityValidationProcessStatus,
                isIdentityValidationApproved = isIdentityValidationApproved,
                birthPlace = birthPlace,
                refBirthCountry = refBirthCountry,
                identityValidationRequestDate = identityValidationRequestDate,
                identityValidationProcessUpdateDate = identityValidationProcessUpdateDate
            )
        } else {
            // At least one optional key was absent. For example, if only birthPlace and
            // refBirthCountry are present, mask0 = ~768 = -769 and bits 10 and 11 stay set, so the
            // constructor applies the declared defaults for both dates.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic default-argument constructor takes the twelve parameters,
                // then an int mask whose set bits select declared defaults, then a marker
                // parameter. Non-null Booleans and the Int are looked up with javaPrimitiveType to
                // match that signature.
                localConstructor = InfosPatientDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    IdentityValidationStatusEnum::class.java,
                    IdentityValidationProcessStatusEnum::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    UUID::class.java,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            // These checks run after the lookup, so a missing required key may still trigger the
            // first lookup but never reaches newInstance.
            if (onboardingModal == null) {
                throw Util.missingProperty("onboardingModal", "onboardingModal", reader)
            }
            if (cgu == null) {
                throw Util.missingProperty("cgu", "cgu", reader)
            }
            if (newsletter == null) {
                throw Util.missingProperty("newsletter", "newsletter", reader)
            }
            if (privacyPolicy == null) {
                throw Util.missingProperty("privacyPolicy", "privacyPolicy", reader)
            }
            if (optin == null) {
                throw Util.missingProperty("optin", "optin", reader)
            }
            if (identityValidationStatus == null) {
                throw Util.missingProperty("identityValidationStatus", "identityValidationStatus", reader)
            }
            if (identityValidationProcessStatus == null) {
                throw Util.missingProperty("identityValidationProcessStatus", "identityValidationProcessStatus", reader)
            }
            if (isIdentityValidationApproved == null) {
                throw Util.missingProperty("isIdentityValidationApproved", "isIdentityValidationApproved", reader)
            }
            // The arguments must follow the lookup's parameter order. Null values for absent
            // optional keys are replaced by defaults wherever their mask bit is set, and the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(*arrayOf(
                onboardingModal, // 0
                cgu, // 1
                newsletter, // 2
                privacyPolicy, // 3
                optin, // 4
                identityValidationStatus, // 5
                identityValidationProcessStatus, // 6
                isIdentityValidationApproved, // 7
                birthPlace, // 8
                refBirthCountry, // 9
                identityValidationRequestDate, // 10
                identityValidationProcessUpdateDate, // 11
                mask0, // 12
                null
            ))
        }
    }

    /**
     * A null value is rejected with NullPointerException; callers who need null output must wrap
     * the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: InfosPatientDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve names are written in options order, including the four nullable ones, whose
        // null handling is left to their child adapters and the writer.
        writer.beginObject()
        writer.name("onboardingModal")
        booleanAdapter.toJson(writer, value.onboardingModal)
        writer.name("cgu")
        booleanAdapter.toJson(writer, value.cgu)
        writer.name("newsletter")
        booleanAdapter.toJson(writer, value.newsletter)
        writer.name("privacyPolicy")
        booleanAdapter.toJson(writer, value.privacyPolicy)
        writer.name("optin")
        booleanAdapter.toJson(writer, value.optin)
        writer.name("identityValidationStatus")
        identityValidationStatusAdapter.toJson(writer, value.identityValidationStatus)
        writer.name("identityValidationProcessStatus")
        identityValidationProcessStatusAdapter.toJson(writer, value.identityValidationProcessStatus)
        writer.name("isIdentityValidationApproved")
        booleanAdapter.toJson(writer, value.isIdentityValidationApproved)
        writer.name("birthPlace")
        stringAdapter.toJson(writer, value.birthPlace)
        writer.name("refBirthCountry")
        uuidAdapter.toJson(writer, value.refBirthCountry)
        writer.name("identityValidationRequestDate")
        offsetDateTimeAdapter.toJson(writer, value.identityValidationRequestDate)
        writer.name("identityValidationProcessUpdateDate")
        offsetDateTimeAdapter.toJson(writer, value.identityValidationProcessUpdateDate)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 37 equals the length of the literal, so the builder never needs to grow.
        return buildString(37) { append("GeneratedJsonAdapter(InfosPatientDto)") }
    }
}
