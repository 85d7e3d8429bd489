/*
 * Converts OkObjectResult to and from JSON with Moshi. fromJson reads keys in any order through
 * one delegate adapter per property type and records in a bit mask which keys appeared. It then
 * calls the plain constructor if all five did, or else Kotlin's defaults constructor, which is
 * looked up by reflection once and cached. toJson writes all five names in declaration order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import p7.Types

/**
 * [JsonAdapter] for [OkObjectResult].
 * */
public class OkObjectResultJsonAdapter(moshi: Moshi) : JsonAdapter<OkObjectResult>() {
    /**
     * The position of a name here, 0 to 4, is the index fromJson switches on and also the mask bit
     * it clears, which matches the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value",
        "formatters", "contentTypes", "declaredType", "statusCode")

    private val mapAdapter: JsonAdapter<Map<String,
            Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Any::class.java), emptySet(), "value")

    private val listAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Any::class.java), emptySet(), "formatters")

    private val listStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "contentTypes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "declaredType")

    /**
     * Uses the boxed Integer type, so a JSON null can be read into the nullable statusCode.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "statusCode")

    /**
     * Written without a lock, so concurrent first calls may each look up the constructor and store
     * it; that only repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<OkObjectResult>? = null

    public override fun fromJson(reader: JsonReader): OkObjectResult {
        reader.beginObject()
        // A cleared bit marks a property read from JSON; set bits take the constructor defaults.
        var maskStack = -1
        var value: Map<String, Any>? = null
        var formatters: List<Any>? = null
        var contentTypes: List<String>? = null
        var declaredType: String? = null
        var statusCode: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null still
                    // clears the bit.
                    value = mapAdapter.fromJson(reader)
                    maskStack = maskStack and 0b1.inv()
                }
                1 -> {
                    formatters = listAnyAdapter.fromJson(reader)
                    maskStack = maskStack and 0b10.inv()
                }
                2 -> {
                    contentTypes = listStringAdapter.fromJson(reader)
                    maskStack = maskStack and 0b100.inv()
                }
                3 -> {
                    declaredType = stringAdapter.fromJson(reader)
                    maskStack = maskStack and 0b1000.inv()
                }
                4 -> {
                    statusCode = integerAdapter.fromJson(reader)
                    maskStack = maskStack and 0b10000.inv()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, so every key was seen. With only value and
        // statusCode present, the mask is -1 and ~1 and ~16 = -18, so the reflective branch gives
        // the other three their declared defaults.
        return if (maskStack == -32) {
            OkObjectResult(value, formatters, contentTypes, declaredType, statusCode)
        } else {
            val localConstructor: Constructor<OkObjectResult>? = constructorCache
            if (localConstructor == null) {
                // Takes the five property types, then the Int default mask and the
                // DefaultConstructorMarker that Kotlin appends to a constructor with default
                // arguments.
                val newConstructor =
                    OkObjectResult::class.java.getDeclaredConstructor(Map::class.java,
                        List::class.java, List::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
                constructorCache = newConstructor
                newConstructor
            } else {
                localConstructor
            }.newInstance(
                value,
                formatters,
                contentTypes,
                declaredType,
                statusCode,
                maskStack, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OkObjectResult?) {
        // A null value must be handled by a nullSafe wrapper around this adapter.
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
        integerAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }

    /**
     * 36 is the exact length of GeneratedJsonAdapter(OkObjectResult): 20 + 1 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("OkObjectResult").append(')')
    }
}
