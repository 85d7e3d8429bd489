/*
 * Reads and writes InvalidateAccountDto as a JSON object with a single password key, using a
 * String adapter obtained from Moshi for the value. fromJson records in a bit mask whether
 * password arrived. If it did, fromJson calls the constructor directly. If not, it passes the mask
 * to Kotlin's synthetic default-argument constructor, which is found by reflection once and then
 * cached, so the class's own default fills the gap.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker

class InvalidateAccountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvalidateAccountDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("password")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "password")

    @Volatile
    private var constructorRef: Constructor<InvalidateAccountDto>? = null

    override fun fromJson(reader: JsonReader): InvalidateAccountDto {
        var password: String? = null
        // Every bit starts set, and bit 0 is cleared once password is read, even when its JSON
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    password = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()
        // The mask equals ~1 only when password was seen: {"password":"x"} takes this path, while
        // {} falls through to the reflective one.
        if (mask0 == (1 shl 0).inv()) {
            @Suppress("UNCHECKED_CAST")
            return InvalidateAccountDto(
                password = password
            )
        }
        val localConstructor = this.constructorRef
        return if (localConstructor == null) {
            val constructor = InvalidateAccountDto::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            // This is a volatile write, so threads that race may each look the constructor up,
            // which only repeats equivalent work.
            this.constructorRef = constructor
            constructor.newInstance(
                password, mask0, null)
        } else {
            localConstructor.newInstance(
                password, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InvalidateAccountDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    /**
     * The capacity 42 matches the built text's length: 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("InvalidateAccountDto").append(')')
    }
}
