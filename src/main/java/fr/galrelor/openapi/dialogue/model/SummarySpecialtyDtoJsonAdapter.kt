/*
 * Converts SummarySpecialtyDto to and from a JSON object with Moshi. fromJson walks the object's
 * keys and matches each one by index against options. The six UUID and Boolean properties must be
 * present and non-null. The five String and list properties are optional, and each one found
 * clears its bit in an Int mask. After the object closes, a mask showing all five optional keys
 * leads to the plain constructor; otherwise a reflectively found defaults constructor, kept in
 * constructorCache, receives the mask so absent arguments take their defaults. toJson writes every
 * property back in a fixed order through the same delegate adapters.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID
import app.util.StringUtil

class SummarySpecialtyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SummarySpecialtyDto>() {
    /**
     * The position of each name is the index selectName returns and so the branch taken in
     * fromJson. For the optional names at positions 6 to 10 it is also the mask bit cleared, 1 shl
     * index: 0x40 for code up to 0x400 for organizationConfigCode. Reordering this list without
     * updating both breaks decoding.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("idSpecialty", "refLogo", "active", "exclusive", "valid", "refOrganizationConfig", "code", "label", "name", "products", "organizationConfigCode")
    /**
     * One UUID adapter serves idSpecialty, refLogo and refOrganizationConfig alike.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "idSpecialty")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "active")
    /**
     * Shared by all four optional String properties; a JSON null read through it is kept as null
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "code")
    private val nullableProductsAdapter: JsonAdapter<List<ShortSpecialtyProductsDto>?> = moshi.adapter<List<ShortSpecialtyProductsDto>?>(Types.newParameterizedType(List::class.java, ShortSpecialtyProductsDto::class.java), emptySet(), "products")
    /**
     * Volatile so a constructor stored by one thread is visible to others; a race between threads
     * only repeats the reflective lookup.
     */
    @Volatile
    private var constructorCache: Constructor<SummarySpecialtyDto>? = null

    override fun fromJson(reader: JsonReader): SummarySpecialtyDto {
        var idSpecialty: UUID? = null
        var refLogo: UUID? = null
        var active: Boolean? = null
        var exclusive: Boolean? = null
        var valid: Boolean? = null
        var refOrganizationConfig: UUID? = null
        var code: String? = null
        var label: String? = null
        var name: String? = null
        var products: List<ShortSpecialtyProductsDto>? = null
        var organizationConfigCode: String? = null
        // Starts with every bit set; each optional key read clears its own bit, so a bit still set
        // afterwards marks an argument absent from the JSON. An explicit JSON null still counts as
        // present.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names yield -1 and are skipped together with their whole value,
                    // nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idSpecialty = this.uuidAdapter.fromJson(reader)
                    if (idSpecialty == null) {
                        // A required key given as JSON null fails here and names the property; a
                        // repeated key simply overwrites the earlier value.
                        throw Util.unexpectedNull("idSpecialty", "idSpecialty", reader)
                    }
                }
                1 -> {
                    refLogo = this.uuidAdapter.fromJson(reader)
                    if (refLogo == null) {
                        throw Util.unexpectedNull("refLogo", "refLogo", reader)
                    }
                }
                2 -> {
                    active = this.booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader)
                    }
                }
                3 -> {
                    exclusive = this.booleanAdapter.fromJson(reader)
                    if (exclusive == null) {
                        throw Util.unexpectedNull("exclusive", "exclusive", reader)
                    }
                }
                4 -> {
                    valid = this.booleanAdapter.fromJson(reader)
                    if (valid == null) {
                        throw Util.unexpectedNull("valid", "valid", reader)
                    }
                }
                5 -> {
                    refOrganizationConfig = this.uuidAdapter.fromJson(reader)
                    if (refOrganizationConfig == null) {
                        throw Util.unexpectedNull("refOrganizationConfig", "refOrganizationConfig", reader)
                    }
                }
                6 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    label = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    products = this.nullableProductsAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    organizationConfigCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // -1985 is -1 with 0x40, 0x80, 0x100, 0x200 and 0x400 cleared (together 0x7C0, or 1984),
        // meaning all five optional keys appeared, so no defaults are needed.
        if (mask == -1985) {
            // A required value can only be null here if its key never appeared, since explicit
            // nulls already threw; the first missing one in declaration order is reported.
            if (idSpecialty == null) {
                throw Util.missingProperty("idSpecialty", "idSpecialty", reader)
            } else if (refLogo == null) {
                throw Util.missingProperty("refLogo", "refLogo", reader)
            } else if (active == null) {
                throw Util.missingProperty("active", "active", reader)
            } else if (exclusive == null) {
                throw Util.missingProperty("exclusive", "exclusive", reader)
            } else if (valid == null) {
                throw Util.missingProperty("valid", "valid", reader)
            } else if (refOrganizationConfig == null) {
                throw Util.missingProperty("refOrganizationConfig", "refOrganizationConfig", reader)
            } else {
                return SummarySpecialtyDto(idSpecialty, refLogo, active, exclusive, valid, refOrganizationConfig, code, label, name, products, organizationConfigCode)
            }
        } else {
            // Example: an object whose only optional key is code ends with mask -65, so this path
            // is taken and bits 0x80 to 0x400 stay set for label, name, products and
            // organizationConfigCode.
            var constructorRef: Constructor<SummarySpecialtyDto>? = this.constructorCache
            if (constructorRef == null) {
                // The parameter list is the eleven property types followed by an Int mask and the
                // default-constructor marker, which is the shape of Kotlin's synthetic constructor
                // that applies a parameter's default when its bit is set.
                @Suppress("UNCHECKED_CAST")
                val ctor: Constructor<SummarySpecialtyDto> = SummarySpecialtyDto::class.java.getDeclaredConstructor(UUID::class.java, UUID::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, UUID::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<SummarySpecialtyDto>
                this.constructorCache = ctor
                constructorRef = ctor
            }

            // The required checks repeat here because this branch is reached whenever any optional
            // key is missing, whether or not the required ones are present.
            if (idSpecialty == null) {
                throw Util.missingProperty("idSpecialty", "idSpecialty", reader)
            } else if (refLogo == null) {
                throw Util.missingProperty("refLogo", "refLogo", reader)
            } else if (active == null) {
                throw Util.missingProperty("active", "active", reader)
            } else if (exclusive == null) {
                throw Util.missingProperty("exclusive", "exclusive", reader)
            } else if (valid == null) {
                throw Util.missingProperty("valid", "valid", reader)
            } else if (refOrganizationConfig == null) {
                throw Util.missingProperty("refOrganizationConfig", "refOrganizationConfig", reader)
            } else {
                // The mask is passed unchanged, and null fills the marker slot, which only serves
                // to give this constructor its distinct signature.
                val result: SummarySpecialtyDto = constructorRef.newInstance(idSpecialty, refLogo, active, exclusive, valid, refOrganizationConfig, code, label, name, products, organizationConfigCode, mask, null)
                return result
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SummarySpecialtyDto?) {
        // Null input is refused; callers that need null output wrap this adapter with nullSafe().
        val value_: SummarySpecialtyDto = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All eleven keys are written in declaration order, whatever their values.
        writer.beginObject()
        writer.name("idSpecialty")
        this.uuidAdapter.toJson(writer, value_.idSpecialty)
        writer.name("refLogo")
        this.uuidAdapter.toJson(writer, value_.refLogo)
        writer.name("active")
        this.booleanAdapter.toJson(writer, value_.active)
        writer.name("exclusive")
        // Writes the value, then the next property name
        this.booleanAdapter.toJson(writer, value_.exclusive); writer.name("valid")
        this.booleanAdapter.toJson(writer, value_.valid); writer.name("refOrganizationConfig")
        this.uuidAdapter.toJson(writer, value_.refOrganizationConfig)
        writer.name("code")
        // When code is null, the String adapter emits a JSON null, which Moshi's JsonWriter drops
        // together with its name unless serializeNulls is enabled. The same holds for label, name,
        // products and organizationConfigCode.
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value_.label)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("products")
        this.nullableProductsAdapter.toJson(writer, value_.products)
        writer.name("organizationConfigCode")
        this.nullableStringAdapter.toJson(writer, value_.organizationConfigCode)
        writer.endObject()
    }

    /**
     * The capacity argument, 41, equals the length of the literal.
     */
    override fun toString(): String = StringUtil.concatWithCapacity(41, "GeneratedJsonAdapter(SummarySpecialtyDto)")
}
