/*
 * Reads and writes StripeRequiresActionParameters as a JSON object whose single clientSecret key
 * may hold a string or null. fromJson tracks in mask whether the key appeared. If it did, the
 * primary constructor is called; if not, the default-argument constructor is used, looked up once
 * by reflection and cached. toJson always writes the key.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * A JsonAdapter for [StripeRequiresActionParameters].
 */
class StripeRequiresActionParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StripeRequiresActionParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientSecret")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientSecret")

  @Volatile
  private var cachedConstructor: Constructor<StripeRequiresActionParameters>? = null

  /**
   * The capacity of 52 matches the result exactly: 21 characters for the prefix, 30 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(capacity = 52) {
    append("GeneratedJsonAdapter(").append("StripeRequiresActionParameters").append(')')
  }

  override fun fromJson(reader: JsonReader): StripeRequiresActionParameters {
    var clientSecret: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientSecret = nullableStringAdapter.fromJson(reader)
          // The mask is assigned rather than and-ed because there is only one parameter; clearing
          // bit 0 marks the key as read even when its value was null.
          mask = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask == 0xfffffffe.toInt()) {
      StripeRequiresActionParameters(
        clientSecret = clientSecret
      )
    } else {
      // This branch is reached only when clientSecret was absent; mask stays -1, so the
      // constructor applies the declared default, null, which gives the same object as the direct
      // path.
      val localConstructor = cachedConstructor ?:
          StripeRequiresActionParameters::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          cachedConstructor = it }
      localConstructor.newInstance(
        clientSecret,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StripeRequiresActionParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientSecret")
    nullableStringAdapter.toJson(writer, value_.clientSecret)
    writer.endObject()
  }
}
