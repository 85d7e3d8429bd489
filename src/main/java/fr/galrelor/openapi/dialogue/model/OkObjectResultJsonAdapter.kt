/*
 * Converts OkObjectResult to and from a JSON object with the keys value, formatters, contentTypes,
 * declaredType and statusCode. Each key is handled by a delegate adapter obtained from the Moshi
 * instance at construction. Reading collects the five values into locals and records in a bitmask
 * which keys appeared. When every key appeared, the primary constructor is called directly;
 * otherwise a constructor that also takes the mask is looked up by reflection once and kept in
 * constructorRef. Writing emits all five keys in the same fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OkObjectResultJsonAdapter(moshi: Moshi) : JsonAdapter<OkObjectResult>() {
    public override fun toString(): String = "GeneratedJsonAdapter(OkObjectResult)"

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "formatters",
            "contentTypes", "declaredType", "statusCode")

    private val mapAdapter: JsonAdapter<Map<String, Any>?>

    private val listAnyAdapter: JsonAdapter<List<Any>?>

    private val listStringAdapter: JsonAdapter<List<String>?>

    private val stringAdapter: JsonAdapter<String?>

    private val intAdapter: JsonAdapter<Int?>

    /**
     * Filled on the first read that leaves any key absent and reused afterwards. Volatile makes a
     * reference stored by one thread visible to others; two threads racing on the first lookup
     * each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OkObjectResult>? = null

    init {
        val mapType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        mapAdapter = moshi.adapter<Map<String, Any>?>(mapType, emptySet(), "value")
        listAnyAdapter = moshi.adapter<List<Any>?>(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "formatters")
        listStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "contentTypes")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "declaredType")
        // javaObjectType asks for the boxed Integer adapter, so statusCode can be read and written
        // as null.
        intAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")
    }

    override fun fromJson(reader: JsonReader): OkObjectResult? {
        var value_: Map<String, Any>? = null
        var formatters: List<Any>? = null
        var contentTypes: List<String>? = null
        var declaredType: String? = null
        var statusCode: Int? = null
        // Starts with all 32 bits set. Each key read clears its own bit, value being bit 0 through
        // statusCode at bit 4, even when its JSON value is null; a repeated key only overwrites
        // the local.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra properties in
                    // the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value_ = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    formatters = listAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    contentTypes = listStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    declaredType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    statusCode = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were present.
        return if (mask0 == 0xffffffe0.toInt()) {
            OkObjectResult(
                value = value_,
                formatters = formatters,
                contentTypes = contentTypes,
                declaredType = declaredType,
                statusCode = statusCode
            )
        } else {
            // Example: input holding only value and statusCode leaves mask0 at 0xffffffee. Bits 1
            // to 3 stay set, so this constructor receives null locals for formatters, contentTypes
            // and declaredType and applies the class's own defaults for those three parameters.
            // statusCode is looked up as boxed Integer and the mask as primitive int.
            val localConstructor = this.constructorRef ?: OkObjectResult::class.java.getDeclaredConstructor(
                Map::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which exists only to give this
            // constructor a distinct signature.
            localConstructor.newInstance(
                value_,
                formatters,
                contentTypes,
                declaredType,
                statusCode,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is refused. Otherwise each key is written in options order, followed by
     * whatever its delegate adapter emits for the property value.
     */
    override fun toJson(writer: JsonWriter, value_: OkObjectResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        mapAdapter.toJson(writer, value_.value)
        writer.name("formatters")
        listAnyAdapter.toJson(writer, value_.formatters)
        writer.name("contentTypes")
        listStringAdapter.toJson(writer, value_.contentTypes)
        writer.name("declaredType")
        stringAdapter.toJson(writer, value_.declaredType)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
