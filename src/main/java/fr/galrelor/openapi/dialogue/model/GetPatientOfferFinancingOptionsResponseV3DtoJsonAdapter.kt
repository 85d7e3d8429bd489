/*
 * Turns GetPatientOfferFinancingOptionsResponseV3Dto into JSON and back with Moshi, giving each
 * property its own delegate adapter taken from the Moshi instance when this adapter is created.
 * Reading gathers values by JSON name into local variables and keeps a bit mask of which optional
 * properties were present. It then builds the result with the ordinary constructor, or with the
 * Kotlin defaults constructor, which is found by reflection once and cached. Writing emits the six
 * properties in constructor order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.util.StringUtil

class GetPatientOfferFinancingOptionsResponseV3DtoJsonAdapter(moshi: Moshi) : JsonAdapter<GetPatientOfferFinancingOptionsResponseV3Dto>() {

    /**
     * selectName returns a name's position in this list, and the when branches in fromJson use
     * those positions, so this order and those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("languageCode",
            "id",
            "totalPrice",
            "status",
            "draftValidityEndDate",
            "financingOptions")

    /**
     * Each delegate is looked up once here; any lookup failure for these types happens when this
     * adapter is built rather than during parsing.
     */
    private val languagesCodesAdapter: JsonAdapter<LanguagesCodes> = moshi.adapter(LanguagesCodes::class.java, emptySet(), "languageCode")

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<kotlin.Double> = moshi.adapter(kotlin.Double::class.java, emptySet(), "totalPrice")

    private val invoiceStatusesAdapter: JsonAdapter<InvoiceStatuses> = moshi.adapter(InvoiceStatuses::class.java, emptySet(), "status")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime?> = moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "draftValidityEndDate")

    /**
     * The element type FinancingOptionV3Dto is kept by building a parameterized List type; a raw
     * List class would lose it.
     */
    private val nullableListOfFinancingOptionV3DtoAdapter: JsonAdapter<kotlin.collections.List<FinancingOptionV3Dto>?> = moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, FinancingOptionV3Dto::class.java), emptySet(), "financingOptions")

    @Volatile
    private var constructorRef: Constructor<GetPatientOfferFinancingOptionsResponseV3Dto>? = null

    override fun fromJson(reader: JsonReader): GetPatientOfferFinancingOptionsResponseV3Dto? {
        var languageCode: LanguagesCodes? = null
        var id: kotlin.Int? = null
        var totalPrice: kotlin.Double? = null
        var status: InvoiceStatuses? = null
        var draftValidityEndDate: java.time.OffsetDateTime? = null
        var financingOptions: kotlin.collections.List<FinancingOptionV3Dto>? = null
        // All bits start set. Bits 4 and 5 track draftValidityEndDate and financingOptions, the
        // parameters at positions 4 and 5, and each is cleared when its property is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null for a required property throws immediately; if a key occurs twice,
                    // the later value replaces the earlier one.
                    languageCode = languagesCodesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode", "languageCode", reader)
                }

                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                2 -> {
                    totalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                }

                3 -> {
                    status = invoiceStatusesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }

                4 -> {
                    // JSON null is allowed here and still clears bit 4, so the property counts as
                    // supplied and null is passed instead of the default.
                    draftValidityEndDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    // Same as above for bit 5: any value read, including null, marks
                    // financingOptions as supplied.
                    financingOptions = nullableListOfFinancingOptionV3DtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized keys are dropped along with their values, so extra fields never
                    // cause a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The test passes only when both bits 4 and 5 are cleared. For example, a body with
        // financingOptions but no draftValidityEndDate leaves mask0 at 0xffffffdf and goes to the
        // reflective branch.
        if (mask0 == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetPatientOfferFinancingOptionsResponseV3Dto(
                    languageCode = languageCode ?: throw Util.missingProperty("languageCode", "languageCode", reader),
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    draftValidityEndDate = draftValidityEndDate,
                    financingOptions = financingOptions
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor (the signature is well-known)
            val localConstructor: Constructor<GetPatientOfferFinancingOptionsResponseV3Dto> = this.constructorRef ?:
                GetPatientOfferFinancingOptionsResponseV3Dto::class.java.getDeclaredConstructor(LanguagesCodes::class.java, kotlin.Int::class.java, kotlin.Double::class.java, InvoiceStatuses::class.java, java.time.OffsetDateTime::class.java, List::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent required properties raise missingProperty at this point, once the object has
            // been fully read. mask0 tells the defaults constructor which optional parameters take
            // their default, and the trailing null fills the marker argument.
            return localConstructor.newInstance(languageCode ?: throw Util.missingProperty("languageCode", "languageCode", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                draftValidityEndDate,
                financingOptions,
                mask0,
                null)
        }
    }

    /**
     * A null argument is rejected with an exception rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GetPatientOfferFinancingOptionsResponseV3Dto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output order follows the constructor, and the two optional properties are written even
        // when null, with their null values passed to their delegate adapters.
        writer.beginObject()
        writer.name("languageCode")
        languagesCodesAdapter.toJson(writer, value.languageCode)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("totalPrice")
        doubleAdapter.toJson(writer, value.totalPrice)

        writer.name("status")
        invoiceStatusesAdapter.toJson(writer, value.status)

        writer.name("draftValidityEndDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.draftValidityEndDate)

        writer.name("financingOptions")
        nullableListOfFinancingOptionV3DtoAdapter.toJson(writer, value.financingOptions)

        writer.endObject()
    }


    /**
     * 66 is exactly the length of the label string passed with it.
     */
    override fun toString(): String = StringUtil.concatWithCapacity(66, "GeneratedJsonAdapter(GetPatientOfferFinancingOptionsResponseV3Dto)")
}
