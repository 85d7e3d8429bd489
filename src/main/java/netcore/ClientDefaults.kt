package netcore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The Moshi setup shared by the API clients: the checked-in *JsonAdapter classes are found through
 * @JsonClass, the java.time and UUID fields are read and written as ISO strings.
 */
object ClientDefaults {
    val moshiBuilder: Moshi.Builder = Moshi.Builder()
        .add(OffsetDateTime::class.java, textAdapter(OffsetDateTime::parse).nullSafe())
        .add(LocalDate::class.java, textAdapter(LocalDate::parse).nullSafe())
        .add(UUID::class.java, textAdapter(UUID::fromString).nullSafe())
        .add(KotlinJsonAdapterFactory())

    private fun <T : Any> textAdapter(parse: (String) -> T): JsonAdapter<T> = object : JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T = parse(reader.nextString())

        override fun toJson(writer: JsonWriter, value: T?) {
            writer.value(value.toString())
        }
    }
}
