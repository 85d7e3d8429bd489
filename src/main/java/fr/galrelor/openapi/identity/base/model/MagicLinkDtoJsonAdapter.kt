/*
 * Converts MagicLinkDto to and from a JSON object whose keys are "a", "e", "p", "n", "d" and "s".
 * Reading walks the object once, matches each key against a prebuilt options table, stores the
 * value in a local and clears that key's bit in an int mask. After the object closes, the mask
 * decides the next step: the public constructor is called directly, or the Kotlin defaults
 * constructor is found once by reflection, cached and given the mask. Writing emits all six keys
 * in a fixed order through three delegate adapters taken from the Moshi instance at construction.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import kotlin.jvm.internal.DefaultConstructorMarker

class MagicLinkDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MagicLinkDto?>() {
    /**
     * Filled on the first read that finds a key missing. Concurrent first reads may each look it
     * up, and later reads reuse the stored constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<MagicLinkDto>? = null
    /**
     * The order here is the index order selectName returns, so case 0 is "a" and case 5 is "s".
     * Reordering the names requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("a", "e", "p", "n", "d", "s")
    /**
     * One String adapter serves all four string keys. The trailing name only labels errors from
     * the adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "a")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "d")
    private val gendersAdapter: JsonAdapter<Genders?> = moshi.adapter(Genders::class.java, emptySet(), "s")

    override fun fromJson(reader: JsonReader): MagicLinkDto? {
        var accountId: String? = null
        var email: String? = null
        var phone: String? = null
        var lastName: String? = null
        var sentAt: OffsetDateTime? = null
        var gender: Genders? = null
        // Each bit still set marks a property absent from the JSON, left to its default value
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in the options table are consumed together with their values, so
                    // the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    {
                        // An explicit JSON null still clears the bit, so null is passed instead of
                        // the property's default.
                        accountId = stringAdapter.fromJson(reader)
                        mask = mask and 0x1.inv()
                    }

                1 ->
                    {
                        email = stringAdapter.fromJson(reader)
                        mask = mask and 0x2.inv()
                    }

                2 ->
                    {
                        phone = stringAdapter.fromJson(reader)
                        mask = mask and 0x4.inv()
                    }

                3 ->
                    {
                        lastName = stringAdapter.fromJson(reader)
                        mask = mask and 0x8.inv()
                    }

                4 ->
                    {
                        sentAt = offsetDateTimeAdapter.fromJson(reader)
                        mask = mask and 0x10.inv()
                    }

                5 ->
                    {
                        gender = gendersAdapter.fromJson(reader)
                        mask = mask and 0x20.inv()
                    }
            }
        }
        reader.endObject()
        // -0x40 is -1 with the low six bits cleared, meaning all six keys were seen. For example,
        // JSON with every key except "p" leaves bit 0x4 set, so mask is -60 and the reflective
        // path runs.
        if (mask == -0x40) {
            return MagicLinkDto(
                a = accountId,
                e = email,
                p = phone,
                n = lastName,
                d = sentAt,
                s = gender,
            )
        } else {
            // The defaults constructor takes the six values, then the mask telling it which
            // parameters to replace with their declared defaults, then a marker argument passed as
            // null.
            val localConstructor =
                cachedConstructor
                    ?: MagicLinkDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        OffsetDateTime::class.java,
                        Genders::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also { cachedConstructor = it }
            val instance =
                localConstructor.newInstance(
                    accountId,
                    email,
                    phone,
                    lastName,
                    sentAt,
                    gender,
                    mask,
                    null,
                )
            return instance
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MagicLinkDto?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("a")
        stringAdapter.toJson(writer, value.a)
        writer.name("e")
        stringAdapter.toJson(writer, value.e)
        writer.name("p")
        stringAdapter.toJson(writer, value.p)
        writer.name("n")
        stringAdapter.toJson(writer, value.n)
        writer.name("d")
        offsetDateTimeAdapter.toJson(writer, value.d)
        writer.name("s")
        gendersAdapter.toJson(writer, value.s)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(MagicLinkDto): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("MagicLinkDto").append(')') }
}
