/*
 * Converts HttpResponseMessage to and from JSON with Moshi, in the same way as the request
 * adapter. Property adapters are resolved once when this adapter is built, keys are matched by
 * index, and a bitmask records which optional keys arrived. A reflective constructor is cached for
 * when defaults are needed. The nested requestMessage goes through whatever adapter the Moshi
 * instance supplies for HttpRequestMessage.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HttpResponseMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<HttpResponseMessage>() {
  /**
   * Indexes in this list drive both the when branches and the mask bit positions; indexes 0 and 1
   * are the two required properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
      "isSuccessStatusCode", "version", "content", "reasonPhrase", "headers", "trailingHeaders",
      "requestMessage")

  private val statusCodeAdapter: JsonAdapter<HttpStatusCode> =
    moshi.adapter<HttpStatusCode>(HttpStatusCode::class.java, emptySet(), "statusCode")

  private val isSuccessStatusCodeAdapter: JsonAdapter<Boolean> =
    moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSuccessStatusCode")

  /**
   * Shared by version and reasonPhrase, which have the same type.
   */
  private val stringAdapter: JsonAdapter<String?> =
    moshi.adapter<String?>(String::class.java, emptySet(), "version")

  private val contentAdapter: JsonAdapter<HttpContent?> =
    moshi.adapter<HttpContent?>(HttpContent::class.java, emptySet(), "content")

  /**
   * Shared by headers and trailingHeaders.
   */
  private val headersAdapter: JsonAdapter<List<StringStringIEnumerableKeyValuePair>?> =
    moshi.adapter<List<StringStringIEnumerableKeyValuePair>?>(Types.newParameterizedType(List::class.java, StringStringIEnumerableKeyValuePair::class.java), emptySet(), "headers")

  private val requestMessageAdapter: JsonAdapter<HttpRequestMessage?> =
    moshi.adapter<HttpRequestMessage?>(HttpRequestMessage::class.java, emptySet(),
        "requestMessage")

  /**
   * Cached default-argument constructor, filled on first use when any optional key is missing.
   */
  @Volatile
  private var constructor: Constructor<HttpResponseMessage>? = null

  override fun fromJson(reader: JsonReader): HttpResponseMessage? {
    var statusCode: HttpStatusCode? = null
    var isSuccessStatusCode: Boolean? = null
    var version: String? = null
    var content: HttpContent? = null
    var reasonPhrase: String? = null
    var headers: List<StringStringIEnumerableKeyValuePair>? = null
    var trailingHeaders: List<StringStringIEnumerableKeyValuePair>? = null
    var requestMessage: HttpRequestMessage? = null
    // All bits start set, and only bits 2 to 7 are ever cleared, one for each optional key read,
    // so bits 0 and 1 always stay set.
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
          // A JSON null is rejected at once, while a missing key is rejected after the object
          // ends.
          statusCode = this.statusCodeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("statusCode", "statusCode", reader)
        }
        1 -> {
          // isSuccessStatusCode is a non-null Boolean in the model, so a JSON null is refused here
          // just as for statusCode.
          isSuccessStatusCode = this.isSuccessStatusCodeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSuccessStatusCode", "isSuccessStatusCode", reader)
        }
        2 -> {
          version = this.stringAdapter.fromJson(reader)
          // Clearing bit 2 marks version as supplied, so the default-argument constructor leaves
          // it as read.
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          content = this.contentAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          reasonPhrase = this.stringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          headers = this.headersAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          trailingHeaders = this.headersAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          requestMessage = this.requestMessageAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff03 means only bits 0 and 1 and the unused high bits remain set, so all six optional
    // keys appeared and the public constructor is enough. Example: a JSON object that lacks only
    // trailingHeaders leaves bit 6 set, giving mask 0xffffff43, and takes the reflective branch.
    return if (mask == 0xffffff03.toInt()) {
      @Suppress("UNCHECKED_CAST")
      HttpResponseMessage(
 statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
           isSuccessStatusCode ?: throw Util.missingProperty("isSuccessStatusCode",
           "isSuccessStatusCode", reader),
           version,
           content,
           reasonPhrase,
           headers,
       trailingHeaders, requestMessage)
    } else {
      // Boolean::class.javaPrimitiveType matches the primitive boolean parameter of the generated
      // constructor, which is followed by the Int mask and a marker parameter.
      val localConstructor: Constructor<HttpResponseMessage> = this.constructor ?:
          HttpResponseMessage::class.java.getDeclaredConstructor(HttpStatusCode::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, HttpContent::class.java,
          String::class.java, List::class.java, List::class.java, HttpRequestMessage::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      // Null fills the marker parameter, and each set mask bit makes that parameter take its
      // default.
      localConstructor.newInstance(
          statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
             isSuccessStatusCode ?: throw Util.missingProperty("isSuccessStatusCode",
             "isSuccessStatusCode", reader),
             version,
             content,
             reasonPhrase,
             headers,
             trailingHeaders,
             requestMessage,
             mask,
             null
      )
    }
  }

  /**
   * A null response has to be handled by wrapping the adapter with nullSafe(); otherwise every key
   * is written in declaration order, with the nested request written by its own adapter.
   */
  override fun toJson(writer: JsonWriter, value_: HttpResponseMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    this.statusCodeAdapter.toJson(writer, value_.statusCode)
    writer.name("isSuccessStatusCode")
    this.isSuccessStatusCodeAdapter.toJson(writer, value_.isSuccessStatusCode)
    writer.name("version")
    this.stringAdapter.toJson(writer, value_.version)
    writer.name("content")
    this.contentAdapter.toJson(writer, value_.content)
    writer.name("reasonPhrase")
    this.stringAdapter.toJson(writer, value_.reasonPhrase)
    writer.name("headers")
    this.headersAdapter.toJson(writer, value_.headers)
    writer.name("trailingHeaders")
    this.headersAdapter.toJson(writer, value_.trailingHeaders)
    writer.name("requestMessage")
    this.requestMessageAdapter.toJson(writer, value_.requestMessage)
    writer.endObject()
  }

  /**
   * The capacity of 41 equals the length of the returned text.
   */
  override fun toString(): String {
    val toStringResult = StringBuilder(41)
    toStringResult.append("GeneratedJsonAdapter(").append("HttpResponseMessage").append(')')
    return toStringResult.toString()
  }
}
