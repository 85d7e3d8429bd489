/*
 * Converts UpdateDoctorProfessionalInfoDto to and from a JSON object with the fourteen keys listed
 * in options. fromJson reads keys in any order and stores each in a local. For each of the
 * thirteen keys after idInfosDoctor, it also clears one bit in mask0. idInfosDoctor must be
 * present and non-null, or reading throws. When the object closes, a fully cleared set of bits
 * leads to a direct constructor call; any bit still set routes through the Kotlin defaults
 * constructor, which is looked up once by reflection and cached in constructorRef. toJson writes
 * all fourteen keys in a fixed order through the same per-type adapters.
 */
package fr.galrelor.openapi.identity.base.model

import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import q7.Util
import java.lang.reflect.Constructor
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker

public class UpdateDoctorProfessionalInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDoctorProfessionalInfoDto>() {
    /**
     * The position of each key here is the index that selectName returns, and fromJson's branches
     * and mask bits follow the same numbering, so inserting a key shifts every later branch and
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idInfosDoctor", "signature",
            "nationality", "cpsCard", "cpsReader", "prescriptionBook", "fonction", "proAddress1",
            "proAddress2", "proCity", "proZipCode", "proCodeCountry", "refDocumentScanSignature",
            "adeliFiness")

    /**
     * Adapters are looked up once, when this adapter is built, and reused on every call.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "idInfosDoctor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "signature")

    /**
     * Requested as the boxed Boolean type; cpsCard, cpsReader and prescriptionBook are stored
     * without a null check, so a JSON null reaches the DTO as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "cpsCard")

    /**
     * Typed as nullable; refDocumentScanSignature is stored without a null check, unlike
     * idInfosDoctor.
     */
    private val nullableUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java,
        emptySet(), "refDocumentScanSignature")

    /**
     * Holds the reflective defaults constructor after its first lookup. Volatile makes the stored
     * reference visible across threads, and a race between first calls only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateDoctorProfessionalInfoDto>? = null

    /**
     * 53 is the exact length: 21 characters of prefix, 31 of the class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("UpdateDoctorProfessionalInfoDto").append(')') }

    public override fun fromJson(reader: JsonReader): UpdateDoctorProfessionalInfoDto {
        var idInfosDoctor: UUID? = null
        var signature: String? = null
        var nationality: String? = null
        var cpsCard: Boolean? = null
        var cpsReader: Boolean? = null
        var prescriptionBook: Boolean? = null
        var fonction: String? = null
        var proAddress1: String? = null
        var proAddress2: String? = null
        var proCity: String? = null
        var proZipCode: String? = null
        var proCodeCountry: String? = null
        var refDocumentScanSignature: UUID? = null
        var adeliFiness: String? = null
        // All bits start set; bit n stands for constructor parameter n, and each optional key read
        // clears its bit, so bit 0 for idInfosDoctor is never cleared.
        var mask0 = -1
        reader.beginObject()
        // Keys may arrive in any order; a repeated key overwrites the earlier value and clears the
        // same bit again.
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a key not listed
            // there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here at once; an absent key is caught only
                    // after the object ends, by missingProperty.
                    idInfosDoctor = uuidAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("idInfosDoctor", "idInfosDoctor",
                            reader)
                }
                1 -> {
                    signature = stringAdapter.fromJson(reader)
                    // 0xfffffffd has only bit 1 clear, marking signature as supplied even when its
                    // value is null; the later branches clear bits 2 through 13 in the same way.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nationality = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cpsCard = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cpsReader = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    prescriptionBook = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    fonction = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    proAddress1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    proAddress2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    proCity = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    proZipCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    proCodeCountry = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    refDocumentScanSignature = nullableUuidAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    adeliFiness = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffc001 keeps bit 0 and bits 14 and up set, so equality holds only when all thirteen
        // optional keys appeared. Example: with proAddress2 absent, bit 8 stays set, mask0 is
        // 0xffffc101, and the reflective branch runs.
        return if (mask0 == 0xffffc001.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            UpdateDoctorProfessionalInfoDto(
                idInfosDoctor = idInfosDoctor ?: throw Util.missingProperty("idInfosDoctor",
                        "idInfosDoctor", reader),
                signature = signature,
                nationality = nationality,
                cpsCard = cpsCard,
                cpsReader = cpsReader,
                prescriptionBook = prescriptionBook,
                fonction = fonction,
                proAddress1 = proAddress1,
                proAddress2 = proAddress2,
                proCity = proCity,
                proZipCode = proZipCode,
                proCodeCountry = proCodeCountry,
                refDocumentScanSignature = refDocumentScanSignature,
                adeliFiness = adeliFiness,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which applies the default
            // expressions.
            val localConstructor: Constructor<UpdateDoctorProfessionalInfoDto> =
                this.constructorRef ?:
                    UpdateDoctorProfessionalInfoDto::class.java.getDeclaredConstructor(UUID::class.java,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, UUID::class.java, String::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                        // Later calls reuse the stored constructor; its parameter list mirrors the
                        // fourteen properties, followed by the int mask and the
                        // DefaultConstructorMarker slot.
                        this.constructorRef = it }
            // Passing mask0 makes the constructor apply the default expression for each parameter
            // whose bit is still set; the final null fills the marker slot.
            localConstructor.newInstance(
                idInfosDoctor ?: throw Util.missingProperty("idInfosDoctor",
                    "idInfosDoctor", reader),
                signature,
                nationality,
                cpsCard,
                cpsReader,
                prescriptionBook,
                fonction,
                proAddress1,
                proAddress2,
                proCity,
                proZipCode,
                proCodeCountry,
                refDocumentScanSignature,
                adeliFiness,
                mask0,
                null
            )
        }
    }

    /**
     * A null DTO is refused rather than written as JSON null; the message points callers to
     * nullSafe for that.
     */
    public override fun toJson(writer: JsonWriter, `value`: UpdateDoctorProfessionalInfoDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the same order as options, null ones included; nulls pass
        // through the type adapters, and the writer decides how they appear in the output.
        writer.beginObject()
        writer.name("idInfosDoctor")
        uuidAdapter.toJson(writer, `value`.idInfosDoctor)
        writer.name("signature")
        stringAdapter.toJson(writer, `value`.signature)
        writer.name("nationality")
        stringAdapter.toJson(writer, `value`.nationality)
        writer.name("cpsCard")
        booleanAdapter.toJson(writer, `value`.cpsCard)
        writer.name("cpsReader")
        booleanAdapter.toJson(writer, `value`.cpsReader)
        writer.name("prescriptionBook")
        booleanAdapter.toJson(writer, `value`.prescriptionBook)
        writer.name("fonction")
        stringAdapter.toJson(writer, `value`.fonction)
        writer.name("proAddress1")
        stringAdapter.toJson(writer, `value`.proAddress1)
        writer.name("proAddress2")
        stringAdapter.toJson(writer, `value`.proAddress2)
        writer.name("proCity")
        stringAdapter.toJson(writer, `value`.proCity)
        writer.name("proZipCode")
        stringAdapter.toJson(writer, `value`.proZipCode)
        writer.name("proCodeCountry")
        stringAdapter.toJson(writer, `value`.proCodeCountry)
        writer.name("refDocumentScanSignature")
        nullableUuidAdapter.toJson(writer, `value`.refDocumentScanSignature)
        writer.name("adeliFiness")
        stringAdapter.toJson(writer, `value`.adeliFiness)
        writer.endObject()
    }
}
