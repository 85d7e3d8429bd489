/*
 * Converts InfosPatientDtoObsolete to and from JSON with Moshi, mapping twelve named properties
 * onto per-type adapters that are obtained once, when this adapter is built. fromJson gathers
 * values into locals and requires the two enum and six Boolean properties. It also records in a
 * bit mask which of the four nullable properties appeared. If all four appeared it calls the
 * constructor directly; otherwise it calls a reflectively found constructor that also takes the
 * mask, and caches that constructor in a shared field. toJson writes the same twelve names in the
 * same order through the same adapters.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Every child adapter is requested from moshi here, so a Moshi instance that cannot supply one,
 * such as for UUID or OffsetDateTime, fails when this object is constructed rather than on the
 * first read.
 */
internal class InfosPatientDtoObsoleteJsonAdapter(moshi: Moshi) :
    JsonAdapter<InfosPatientDtoObsolete>() {

    /**
     * A name's position in this list is its branch number in fromJson, and for the four nullable
     * names it also equals the mask bit index, so reordering the names changes both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identityValidationStatus",
        "identityValidationProcessStatus",
        "onboardingModal",
        "cgu",
        "newsletter",
        "privacyPolicy",
        "optin",
        "isIdentityValidationApproved",
        "birthPlace",
        "refBirthCountry",
        "identityValidationRequestDate",
        "identityValidationProcessUpdateDate",
    )

    /**
     * Both enum adapters are non-nullable, and fromJson turns a null result from either into a
     * thrown error.
     */
    private val identityValidationStatusAdapter:
        JsonAdapter<IdentityValidationStatusEnumObsolete> =
        moshi.adapter(
            IdentityValidationStatusEnumObsolete::class.java,
            emptySet(),
            "identityValidationStatus",
        )

    private val identityValidationProcessStatusAdapter:
        JsonAdapter<IdentityValidationProcessStatusEnumObsolete> = moshi.adapter(
        IdentityValidationProcessStatusEnumObsolete::class.java,
        emptySet(),
        "identityValidationProcessStatus",
    )

    /**
     * One instance serves all six Boolean properties, though only the first property name is
     * passed to it; it is built for the primitive type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "onboardingModal")

    /**
     * This adapter is nullable, so a JSON null for birthPlace is accepted and passed to the
     * constructor unchanged, as are null results from uuidAdapter and offsetDateTimeAdapter.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "birthPlace")

    private val uuidAdapter: JsonAdapter<UUID?> =
        moshi.adapter(UUID::class.java, emptySet(), "refBirthCountry")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "identityValidationRequestDate")

    @Volatile
    private var constructor: Constructor<InfosPatientDtoObsolete>? = null

    /**
     * A required property fails in one of two places: a JSON null throws in its branch, while an
     * absent key leaves the local null and throws when the arguments are built. Example: {"cgu":
     * null} fails in branch 3, while an object without cgu fails at construction.
     */
    override fun fromJson(reader: JsonReader): InfosPatientDtoObsolete {
        reader.b()
        var identityValidationStatus: IdentityValidationStatusEnumObsolete? = null
        var identityValidationProcessStatus: IdentityValidationProcessStatusEnumObsolete? = null
        var onboardingModal: Boolean? = null
        var cgu: Boolean? = null
        var newsletter: Boolean? = null
        var privacyPolicy: Boolean? = null
        var optin: Boolean? = null
        var isIdentityValidationApproved: Boolean? = null
        var birthPlace: String? = null
        var refBirthCountry: UUID? = null
        var identityValidationRequestDate: OffsetDateTime? = null
        var identityValidationProcessUpdateDate: OffsetDateTime? = null
        // Each optional property read from JSON clears its bit; set bits mark constructor defaults
        var mask = -1
        // A repeated key reassigns its local, so the last occurrence wins.
        while (reader.n()) {
            when (reader.J(options)) {
                -1 -> { reader.M(); reader.P() }
                // Branches 0 to 7 never touch mask, so bits 0 to 7 stay set for the comparison
                // after the loop.
                0 -> {
                    identityValidationStatus = identityValidationStatusAdapter.fromJson(reader)
                        ?: throw Util.l("identityValidationStatus", "identityValidationStatus", reader)
                }
                1 -> {
                    identityValidationProcessStatus = identityValidationProcessStatusAdapter.fromJson(reader)
                        ?: throw Util.l("identityValidationProcessStatus", "identityValidationProcessStatus", reader)
                }
                2 -> {
                    onboardingModal = booleanAdapter.fromJson(reader)
                        ?: throw Util.l("onboardingModal", "onboardingModal", reader)
                }
                3 -> {
                    cgu = booleanAdapter.fromJson(reader)
                        ?: throw Util.l("cgu", "cgu", reader)
                }
                4 -> {
                    newsletter = booleanAdapter.fromJson(reader)
                        ?: throw Util.l("newsletter", "newsletter", reader)
                }
                5 -> {
                    privacyPolicy = booleanAdapter.fromJson(reader)
                        ?: throw Util.l("privacyPolicy", "privacyPolicy", reader)
                }
                6 -> {
                    optin = booleanAdapter.fromJson(reader)
                        ?: throw Util.l("optin", "optin", reader)
                }
                7 -> {
                    isIdentityValidationApproved = booleanAdapter.fromJson(reader)
                        ?: throw Util.l("isIdentityValidationApproved", "isIdentityValidationApproved", reader)
                }
                // Bits 8 to 11 match the constructor positions of birthPlace, refBirthCountry and
                // the two dates; a JSON null still clears the bit, since the key was present.
                8 -> { birthPlace = stringAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { refBirthCountry = uuidAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { identityValidationRequestDate = offsetDateTimeAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                11 -> { identityValidationProcessUpdateDate = offsetDateTimeAdapter.fromJson(reader); mask = mask and 0x800.inv() }
            }
        }
        reader.i()
        // Clearing bits 8 to 11 from -1 yields 0xFFFFF0FF, so the direct call runs only when all
        // four nullable keys appeared. Example: with only birthPlace and refBirthCountry present
        // the mask is 0xFFFFFCFF, which takes the reflective path with the two date bits still
        // set.
        return if (mask == 0xFFFFF0FF.toInt()) {
            InfosPatientDtoObsolete(
                identityValidationStatus ?: throw Util.f("identityValidationStatus", "identityValidationStatus", reader),
                identityValidationProcessStatus ?: throw Util.f("identityValidationProcessStatus", "identityValidationProcessStatus", reader),
                onboardingModal ?: throw Util.f("onboardingModal", "onboardingModal", reader),
                cgu ?: throw Util.f("cgu", "cgu", reader),
                newsletter ?: throw Util.f("newsletter", "newsletter", reader),
                privacyPolicy ?: throw Util.f("privacyPolicy", "privacyPolicy", reader),
                optin ?: throw Util.f("optin", "optin", reader),
                isIdentityValidationApproved ?: throw Util.f("isIdentityValidationApproved", "isIdentityValidationApproved", reader),
                birthPlace, refBirthCountry, identityValidationRequestDate, identityValidationProcessUpdateDate,
            )
        } else {
            // These types must follow the class's parameter order, then the Int mask and one
            // trailing parameter; adding a property means updating options, the branches, the mask
            // constant, both argument lists and this list together.
            val localConstructor: Constructor<InfosPatientDtoObsolete> =
                constructor
                    ?: InfosPatientDtoObsolete::class.java.getDeclaredConstructor(
                            IdentityValidationStatusEnumObsolete::class.java,
                            IdentityValidationProcessStatusEnumObsolete::class.java,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            UUID::class.java,
                            OffsetDateTime::class.java,
                            OffsetDateTime::class.java,
                            Int::class.javaPrimitiveType,
                            Util.c,
                        )
                        .also { constructor = it }
            // Required values get the same checks as in the direct call; mask follows the twelve
            // values and null fills the trailing parameter.
            localConstructor.newInstance(
                identityValidationStatus ?: throw Util.f("identityValidationStatus", "identityValidationStatus", reader),
                identityValidationProcessStatus ?: throw Util.f("identityValidationProcessStatus", "identityValidationProcessStatus", reader),
                onboardingModal ?: throw Util.f("onboardingModal", "onboardingModal", reader),
                cgu ?: throw Util.f("cgu", "cgu", reader),
                newsletter ?: throw Util.f("newsletter", "newsletter", reader),
                privacyPolicy ?: throw Util.f("privacyPolicy", "privacyPolicy", reader),
                optin ?: throw Util.f("optin", "optin", reader),
                isIdentityValidationApproved ?: throw Util.f("isIdentityValidationApproved", "isIdentityValidationApproved", reader),
                birthPlace, refBirthCountry, identityValidationRequestDate, identityValidationProcessUpdateDate, mask, null,
            )
        }
    }

    /**
     * Null is rejected rather than written, so callers that may hold null need the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: InfosPatientDtoObsolete?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.p("identityValidationStatus"); identityValidationStatusAdapter.toJson(writer, value.identityValidationStatus)
        writer.p("identityValidationProcessStatus"); identityValidationProcessStatusAdapter.toJson(writer, value.identityValidationProcessStatus)
        writer.p("onboardingModal"); booleanAdapter.toJson(writer, value.onboardingModal)
        writer.p("cgu"); booleanAdapter.toJson(writer, value.cgu)
        writer.p("newsletter"); booleanAdapter.toJson(writer, value.newsletter)
        writer.p("privacyPolicy"); booleanAdapter.toJson(writer, value.privacyPolicy)
        writer.p("optin"); booleanAdapter.toJson(writer, value.optin)
        writer.p("isIdentityValidationApproved"); booleanAdapter.toJson(writer, value.isIdentityValidationApproved)
        writer.p("birthPlace"); stringAdapter.toJson(writer, value.birthPlace)
        writer.p("refBirthCountry"); uuidAdapter.toJson(writer, value.refBirthCountry)
        writer.p("identityValidationRequestDate"); offsetDateTimeAdapter.toJson(writer, value.identityValidationRequestDate)
        writer.p("identityValidationProcessUpdateDate"); offsetDateTimeAdapter.toJson(writer, value.identityValidationProcessUpdateDate)
        writer.l()
    }

    /**
     * 45 is the exact length: 21 prefix characters, 23 for the class name and 1 for ')'.
     */
    override fun toString(): kotlin.String = buildString(45) { append("GeneratedJsonAdapter(").append("InfosPatientDtoObsolete").append(')') }
}
