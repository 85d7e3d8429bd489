/*
 * Converts HttpRequestMessage to and from JSON with Moshi. The adapters for each property type are
 * resolved once from the Moshi instance when this adapter is built. fromJson matches keys by
 * index, records in a bitmask which optional keys arrived, then builds the object directly or
 * through Kotlin's default-argument constructor. That constructor, found by reflection, is the
 * only mutable state and is cached after first use.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.net.URI

public class HttpRequestMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<HttpRequestMessage>() {
  /**
   * The order of these names fixes the indexes selectName returns, and those indexes are also the
   * mask bit positions in fromJson, so reordering the names means changing both the when branches
   * and the shifts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("versionPolicy", "version",
      "content", "method", "requestUri", "headers", "properties", "options")

  private val versionPolicyAdapter: JsonAdapter<HttpVersionPolicy> =
    moshi.adapter<HttpVersionPolicy>(HttpVersionPolicy::class.java, emptySet(), "versionPolicy")

  private val versionAdapter: JsonAdapter<String?> =
    moshi.adapter<String?>(String::class.java, emptySet(), "version")

  private val contentAdapter: JsonAdapter<HttpContent?> =
    moshi.adapter<HttpContent?>(HttpContent::class.java, emptySet(), "content")

  private val methodAdapter: JsonAdapter<HttpMethod?> =
    moshi.adapter<HttpMethod?>(HttpMethod::class.java, emptySet(), "method")

  private val requestUriAdapter: JsonAdapter<URI?> =
    moshi.adapter<URI?>(URI::class.java, emptySet(), "requestUri")

  private val headersAdapter: JsonAdapter<List<StringStringIEnumerableKeyValuePair>?> =
    moshi.adapter<List<StringStringIEnumerableKeyValuePair>?>(Types.newParameterizedType(List::class.java, StringStringIEnumerableKeyValuePair::class.java), emptySet(), "headers")

  /**
   * Also reads and writes options, which has the same nested map type.
   */
  private val propertiesAdapter: JsonAdapter<Map<String, Map<String, Any>>?> =
    moshi.adapter<Map<String, Map<String, Any>>?>(Types.newParameterizedType(Map::class.java,
      String::class.java, Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java)), emptySet(), "properties")

  @Volatile
  private var constructor: Constructor<HttpRequestMessage>? = null

  override fun fromJson(reader: JsonReader): HttpRequestMessage? {
    var versionPolicy: HttpVersionPolicy? = null
    var version: String? = null
    var content: HttpContent? = null
    var method: HttpMethod? = null
    var requestUri: URI? = null
    var headers: List<StringStringIEnumerableKeyValuePair>? = null
    var properties: Map<String, Map<String, Any>>? = null
    var options: Map<String, Map<String, Any>>? = null
    // All bits start set, and each optional key read clears the bit at its index; bit 0 for
    // versionPolicy is never cleared because that property has no default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while an absent key is caught
          // only after the object ends, with missingProperty.
          versionPolicy = this.versionPolicyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionPolicy",
 "versionPolicy", reader)
        }
        1 -> {
          version = this.versionAdapter.fromJson(reader)
          // Clearing the bit marks version as supplied even when its value is null, so no default
          // is applied to it.
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          content = this.contentAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          method = this.methodAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          requestUri = this.requestUriAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          headers = this.headersAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          properties = this.propertiesAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          options = this.propertiesAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff01 means bits 1 through 7 were all cleared, so every optional key appeared and the
    // public constructor can be called directly; any missing optional key leaves its bit set and
    // sends control to the other branch.
    return if (mask == 0xffffff01.toInt()) {
      @Suppress("UNCHECKED_CAST")
      HttpRequestMessage(
 versionPolicy ?: throw Util.missingProperty("versionPolicy", "versionPolicy", reader),
       version,
       content,
       method,
       requestUri,
       headers, properties, options)
    } else {
      // Looks up the constructor Kotlin generates for default arguments, which takes the eight
      // property types, then an Int mask and a marker parameter.
      val localConstructor: Constructor<HttpRequestMessage> = this.constructor ?:
          HttpRequestMessage::class.java.getDeclaredConstructor(HttpVersionPolicy::class.java,
          String::class.java, HttpContent::class.java, HttpMethod::class.java, URI::class.java,
          List::class.java, Map::class.java, Map::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      // Set bits tell the constructor which parameters get defaults. Example: with only
      // versionPolicy and version in the JSON, mask is 0xfffffffd, so content through options
      // become null.
      localConstructor.newInstance(
          versionPolicy ?: throw Util.missingProperty("versionPolicy", "versionPolicy", reader),
           version,
           content,
           method,
           requestUri,
           headers,
           properties,
           options,
           mask,
           null
      )
    }
  }

  /**
   * Writes all eight keys in a fixed order, passing null values on to the property adapters.
   */
  override fun toJson(writer: JsonWriter, value_: HttpRequestMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("versionPolicy")
    this.versionPolicyAdapter.toJson(writer, value_.versionPolicy)
    writer.name("version")
    this.versionAdapter.toJson(writer, value_.version)
    writer.name("content")
    this.contentAdapter.toJson(writer, value_.content)
    writer.name("method")
    this.methodAdapter.toJson(writer, value_.method)
    writer.name("requestUri")
    this.requestUriAdapter.toJson(writer, value_.requestUri)
    writer.name("headers")
    this.headersAdapter.toJson(writer, value_.headers)
    writer.name("properties")
    this.propertiesAdapter.toJson(writer, value_.properties)
    writer.name("options")
    this.propertiesAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  override fun toString(): String {
    val toStringResult = StringBuilder(40)
    toStringResult.append("GeneratedJsonAdapter(").append("HttpRequestMessage").append(')')
    return toStringResult.toString()
  }
}
