/*
 * Converts InfosPatientDto to and from JSON objects field by field. Reading walks the object once,
 * matching each key against the options list and storing values in locals. A required value that
 * reads as null fails on the spot, and an absent required key fails after the object ends. A
 * bitmask records which of the four defaulted properties appeared, choosing between the plain
 * constructor and a reflectively found default-filling constructor cached for later calls. Writing
 * emits all twelve keys in the options order.
 */
package fr.galrelor.openapi.identity.base.model

import p7.B_2
import p7.E_2
import p7.t_2
import p7.w_2
import q7.b_2
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

public class InfosPatientDtoJsonAdapter(moshi: E_2) : t_2<InfosPatientDto>() {
    /**
     * Each name's position here is its case index in b, from 0 for onboardingModal to 11 for
     * identityValidationProcessUpdateDate. Reordering this list without reordering the cases would
     * send values into the wrong fields.
     */
    private val options: w_2.a_2 = w_2.a_2.a(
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
     * One Boolean adapter serves all six boolean properties, and the OffsetDateTime adapter below
     * serves both date properties.
     */
    private val booleanAdapter: t_2<Boolean> = 
        moshi.c(Boolean::class.java, emptySet(), "onboardingModal")
    private val identityValidationStatusAdapter: t_2<IdentityValidationStatusEnum> = 
        moshi.c(IdentityValidationStatusEnum::class.java, emptySet(), "identityValidationStatus")
    private val identityValidationProcessStatusAdapter: t_2<IdentityValidationProcessStatusEnum> = 
        moshi.c(IdentityValidationProcessStatusEnum::class.java, emptySet(), "identityValidationProcessStatus")
    private val birthPlaceAdapter: t_2<String?> = 
        moshi.c(String::class.java, emptySet(), "birthPlace")
    private val refBirthCountryAdapter: t_2<UUID?> = 
        moshi.c(UUID::class.java, emptySet(), "refBirthCountry")
    private val offsetDateTimeAdapter: t_2<OffsetDateTime?> = 
        moshi.c(OffsetDateTime::class.java, emptySet(), "identityValidationRequestDate")

    /**
     * Filled lazily with the default-filling constructor on the first read that lacks an optional
     * key. It is volatile so other threads see the stored value; concurrent first reads may each
     * look it up before one of them stores it.
     */
    @Volatile
    private var constructorCache: Constructor<InfosPatientDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InfosPatientDto)"

    /**
     * Returns a new InfosPatientDto, or throws when a required key is missing or holds a value
     * that reads as null.
     */
    override fun b(reader: w_2): InfosPatientDto? {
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
        
        // Starts with every bit set, and reading optional property k clears bit k (8 to 11), its
        // constructor parameter position. For example, a payload with only birthPlace and
        // refBirthCountry leaves 0xFFFFFCFF, so bits 10 and 11 still mark the two dates for
        // defaults.
        var mask = -1

        reader.b()
        while (reader.n()) {
            // A duplicate key overwrites the earlier value, since each case simply assigns its
            // local again.
            when (reader.J(options)) {
                -1 -> {
                    reader.M()
                    reader.P()
                }
                0 -> {
                    onboardingModal = booleanAdapter.b(reader)
                    // A required key whose value reads as null throws here at once, before the
                    // rest of the object is read.
                    if (onboardingModal == null) {
                        throw b_2.l("onboardingModal", "onboardingModal", reader)
                    }
                }
                1 -> {
                    cgu = booleanAdapter.b(reader)
                    if (cgu == null) {
                        throw b_2.l("cgu", "cgu", reader)
                    }
                }
                2 -> {
                    newsletter = booleanAdapter.b(reader)
                    if (newsletter == null) {
                        throw b_2.l("newsletter", "newsletter", reader)
                    }
                }
                3 -> {
                    privacyPolicy = booleanAdapter.b(reader)
                    if (privacyPolicy == null) {
                        throw b_2.l("privacyPolicy", "privacyPolicy", reader)
                    }
                }
                4 -> {
                    optin = booleanAdapter.b(reader)
                    if (optin == null) {
                        throw b_2.l("optin", "optin", reader)
                    }
                }
                5 -> {
                    identityValidationStatus = identityValidationStatusAdapter.b(reader)
                    if (identityValidationStatus == null) {
                        throw b_2.l("identityValidationStatus", "identityValidationStatus", reader)
                    }
                }
                6 -> {
                    identityValidationProcessStatus = identityValidationProcessStatusAdapter.b(reader)
                    if (identityValidationProcessStatus == null) {
                        throw b_2.l("identityValidationProcessStatus", "identityValidationProcessStatus", reader)
                    }
                }
                7 -> {
                    isIdentityValidationApproved = booleanAdapter.b(reader)
                    if (isIdentityValidationApproved == null) {
                        throw b_2.l("isIdentityValidationApproved", "isIdentityValidationApproved", reader)
                    }
                }
                // The bit is cleared whenever the key is present, even with a null value, which is
                // then passed explicitly and equals the null default anyway.
                8 -> {
                    birthPlace = birthPlaceAdapter.b(reader)
                    // 0xFFFFFEFF clears only bit 8, birthPlace's position; cases 9 to 11 clear
                    // bits 9, 10 and 11 the same way.
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    refBirthCountry = refBirthCountryAdapter.b(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    identityValidationRequestDate = offsetDateTimeAdapter.b(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    identityValidationProcessUpdateDate = offsetDateTimeAdapter.b(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
            }
        }
        reader.i()

        // 0xFFFFF0FF is -1 with bits 8 to 11 cleared, so equality means all four optional keys
        // appeared and the ordinary constructor can be called without reflection.
        if (mask == 0xFFFFF0FF.toInt()) {
            // All optional properties were present in the JSON
            if (onboardingModal == null) throw b_2.f("onboardingModal", "onboardingModal", reader)
            if (cgu == null) throw b_2.f("cgu", "cgu", reader)
            if (newsletter == null) throw b_2.f("newsletter", "newsletter", reader)
            if (privacyPolicy == null) throw b_2.f("privacyPolicy", "privacyPolicy", reader)
            if (optin == null) throw b_2.f("optin", "optin", reader)
            if (identityValidationStatus == null) throw b_2.f("identityValidationStatus", "identityValidationStatus", reader)
            if (identityValidationProcessStatus == null) throw b_2.f("identityValidationProcessStatus", "identityValidationProcessStatus", reader)
            if (isIdentityValidationApproved == null) throw b_2.f("isIdentityValidationApproved", "isIdentityValidationApproved", reader)
            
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
            // Absent optional properties take their defaults through the synthetic constructor
            val constructor = constructorCache ?: InfosPatientDto::class.java.getDeclaredConstructor(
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
                b_2.c
            ).also { constructorCache = it }

            // The checks repeat those of the other branch because the required values are still
            // nullable locals. The constructor above uses javaPrimitiveType to match the non-null
            // Boolean parameters and takes an Int for the mask, and it is kept in constructorCache
            // so the lookup runs once.
            if (onboardingModal == null) throw b_2.f("onboardingModal", "onboardingModal", reader)
            if (cgu == null) throw b_2.f("cgu", "cgu", reader)
            if (newsletter == null) throw b_2.f("newsletter", "newsletter", reader)
            if (privacyPolicy == null) throw b_2.f("privacyPolicy", "privacyPolicy", reader)
            if (optin == null) throw b_2.f("optin", "optin", reader)
            if (identityValidationStatus == null) throw b_2.f("identityValidationStatus", "identityValidationStatus", reader)
            if (identityValidationProcessStatus == null) throw b_2.f("identityValidationProcessStatus", "identityValidationProcessStatus", reader)
            if (isIdentityValidationApproved == null) throw b_2.f("isIdentityValidationApproved", "isIdentityValidationApproved", reader)
            
            // The mask follows the twelve values, with null last. Its set bits among 8 to 11 make
            // the constructor apply the declared null defaults; bits 0 to 7 also stay set, but
            // those parameters have no defaults.
            return constructor.newInstance(
                onboardingModal,
                cgu,
                newsletter,
                privacyPolicy,
                optin,
                identityValidationStatus,
                identityValidationProcessStatus,
                isIdentityValidationApproved,
                birthPlace,
                refBirthCountry,
                identityValidationRequestDate,
                identityValidationProcessUpdateDate,
                mask,
                null
            )
        }
    }

    /**
     * Throws NullPointerException for a null value instead of writing anything. Otherwise it
     * writes one object with all twelve keys in options order, handing each nullable property to
     * its adapter whatever its value.
     */
    override fun e(writer: B_2, value: InfosPatientDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.p("onboardingModal")
        booleanAdapter.e(writer, value.onboardingModal)
        writer.p("cgu")
        booleanAdapter.e(writer, value.cgu)
        writer.p("newsletter")
        booleanAdapter.e(writer, value.newsletter)
        writer.p("privacyPolicy")
        booleanAdapter.e(writer, value.privacyPolicy)
        writer.p("optin")
        booleanAdapter.e(writer, value.optin)
        writer.p("identityValidationStatus")
        identityValidationStatusAdapter.e(writer, value.identityValidationStatus)
        writer.p("identityValidationProcessStatus")
        identityValidationProcessStatusAdapter.e(writer, value.identityValidationProcessStatus)
        writer.p("isIdentityValidationApproved")
        booleanAdapter.e(writer, value.isIdentityValidationApproved)
        writer.p("birthPlace")
        birthPlaceAdapter.e(writer, value.birthPlace)
        writer.p("refBirthCountry")
        refBirthCountryAdapter.e(writer, value.refBirthCountry)
        writer.p("identityValidationRequestDate")
        offsetDateTimeAdapter.e(writer, value.identityValidationRequestDate)
        writer.p("identityValidationProcessUpdateDate")
        offsetDateTimeAdapter.e(writer, value.identityValidationProcessUpdateDate)
        writer.l()
    }
}
