/*
 * Converts EligiblePartnersDto to and from a JSON object with Moshi. fromJson reads the keys in
 * one pass, rejecting null or absent values for the three required properties and clearing one
 * mask bit for each optional key it meets. The mask then picks the primary constructor when all
 * eight optional keys appeared. Otherwise it picks the Kotlin defaults constructor, found by
 * reflection and cached in a volatile field, which fills every unseen property with its null
 * default. toJson writes all eleven properties in declaration order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

class EligiblePartnersDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EligiblePartnersDto>() {

    // Noms des propriétés JSON
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idEligiblePartner",
        "name",
        "isEligible",
        "keywords",
        "urlPartner",
        "refClient",
        "refEligibilityDoc",
        "partnerPhoneNumber",
        "rawFile",
        "refClientNavigation",
        "eligiblePartnersResources"
    )

    // Adapters pour chaque propriété du DTO
    private val idEligiblePartnerAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idEligiblePartner")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val isEligibleAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEligible")
    /**
     * Adapters depend only on type and annotations, so this String? adapter also serves urlPartner
     * and partnerPhoneNumber, and refClientAdapter also serves refEligibilityDoc.
     */
    private val keywordsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keywords")
    private val refClientAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(), "refClient")
    private val rawFileAdapter: JsonAdapter<ByteArray?> = moshi.adapter(ByteArray::class.java, emptySet(), "rawFile")
    private val refClientNavigationAdapter: JsonAdapter<ClientDto?> = moshi.adapter(ClientDto::class.java, emptySet(), "refClientNavigation")
    /**
     * newParameterizedType keeps the element type, so Moshi builds a list adapter that reads each
     * element as EligiblePartnersResourcesDto.
     */
    private val eligiblePartnersResourcesAdapter: JsonAdapter<List<EligiblePartnersResourcesDto>?> =
        moshi.adapter(newParameterizedType(List::class.java, EligiblePartnersResourcesDto::class.java), emptySet(), "eligiblePartnersResources")

    /**
     * Filled on the first partial payload and reused afterwards; concurrent first calls may each
     * do the lookup.
     */
    @Volatile
    private var constructor: Constructor<EligiblePartnersDto>? = null

    override fun fromJson(reader: JsonReader): EligiblePartnersDto {
        var idEligiblePartner: UUID? = null
        var name: String? = null
        var isEligible: Boolean? = null
        var keywords: String? = null
        var urlPartner: String? = null
        var refClient: UUID? = null
        var refEligibilityDoc: UUID? = null
        var partnerPhoneNumber: String? = null
        var rawFile: ByteArray? = null
        var refClientNavigation: ClientDto? = null
        var eligiblePartnersResources: List<EligiblePartnersResourcesDto>? = null

        // All bits start set. Optional index i clears bit i, from 8 for keywords through 1024 for
        // eligiblePartnersResources, while bits 0 to 2 are never cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so reading resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idEligiblePartner = idEligiblePartnerAdapter.fromJson(reader)
                    // JSON null for a required key fails at once with unexpectedNull, while an
                    // absent required key is caught at construction with missingProperty.
                    if (idEligiblePartner == null) {
                        throw unexpectedNull("idEligiblePartner", "idEligiblePartner", reader)
                    }
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    isEligible = isEligibleAdapter.fromJson(reader)
                    if (isEligible == null) {
                        throw unexpectedNull("isEligible", "isEligible", reader)
                    }
                }
                3 -> {
                    keywords = keywordsAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, and a repeated key
                    // simply overwrites the earlier value.
                    mask = mask and 8.inv()
                }
                4 -> {
                    urlPartner = keywordsAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    refClient = refClientAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    refEligibilityDoc = refClientAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    partnerPhoneNumber = keywordsAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    rawFile = rawFileAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    refClientNavigation = refClientNavigationAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    eligiblePartnersResources = eligiblePartnersResourcesAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()

        // -2041 is -1 with the bits worth 8 through 1024 cleared (they sum to 2040), so this holds
        // only when all eight optional keys appeared and no reflection is needed.
        return if (mask == -2041) { // Tous les champs optionnels ont été fournis
            // On utilise directement le constructeur primaire
            EligiblePartnersDto(
                idEligiblePartner ?: throw missingProperty("idEligiblePartner", "idEligiblePartner", reader),
                name ?: throw missingProperty("name", "name", reader),
                isEligible ?: throw missingProperty("isEligible", "isEligible", reader),
                keywords,
                urlPartner,
                refClient,
                refEligibilityDoc,
                partnerPhoneNumber,
                rawFile,
                refClientNavigation,
                eligiblePartnersResources
            )
        } else {
            // The parameter types list the eleven properties, then Integer.TYPE for the mask and
            // then the marker class. Boolean::class.java is primitive boolean, which matches the
            // non-null isEligible.
            val localConstructor = constructor ?: EligiblePartnersDto::class.java.getDeclaredConstructor(
                UUID::class.java,
                String::class.java,
                Boolean::class.java,
                String::class.java,
                String::class.java,
                UUID::class.java,
                UUID::class.java,
                String::class.java,
                ByteArray::class.java,
                ClientDto::class.java,
                List::class.java,
                Integer.TYPE,
                DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructor = it
            }

            // For example, the three required keys plus keywords give mask = -1 & ~8 = -9, so the
            // seven later optional properties get null while keywords keeps its value. Required
            // parameters have no default, so their set bits are not consulted. The elvis checks
            // run in argument order, so idEligiblePartner is reported first when several are
            // missing.
            localConstructor.newInstance(
                idEligiblePartner ?: throw missingProperty("idEligiblePartner", "idEligiblePartner", reader),
                name ?: throw missingProperty("name", "name", reader),
                isEligible ?: throw missingProperty("isEligible", "isEligible", reader),
                keywords,
                urlPartner,
                refClient,
                refEligibilityDoc,
                partnerPhoneNumber,
                rawFile,
                refClientNavigation,
                eligiblePartnersResources,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EligiblePartnersDto?) {
        if (value == null) {
            // A null DTO is rejected rather than written as JSON null; nullSafe() wraps this
            // adapter so that null is handled before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written each time, nullable ones included, using the same shared adapters
        // as reading.
        writer.name("idEligiblePartner")
        idEligiblePartnerAdapter.toJson(writer, value.idEligiblePartner)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("isEligible")
        isEligibleAdapter.toJson(writer, value.isEligible)
        writer.name("keywords")
        keywordsAdapter.toJson(writer, value.keywords)
        writer.name("urlPartner")
        keywordsAdapter.toJson(writer, value.urlPartner)
        writer.name("refClient")
        refClientAdapter.toJson(writer, value.refClient)
        writer.name("refEligibilityDoc")
        refClientAdapter.toJson(writer, value.refEligibilityDoc)
        writer.name("partnerPhoneNumber")
        keywordsAdapter.toJson(writer, value.partnerPhoneNumber)
        writer.name("rawFile")
        rawFileAdapter.toJson(writer, value.rawFile)
        writer.name("refClientNavigation")
        refClientNavigationAdapter.toJson(writer, value.refClientNavigation)
        writer.name("eligiblePartnersResources")
        eligiblePartnersResourcesAdapter.toJson(writer, value.eligiblePartnersResources)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("EligiblePartnersDto").append(')')
        }
}
