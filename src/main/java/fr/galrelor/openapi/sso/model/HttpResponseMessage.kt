/*
 * Models an HTTP response for Moshi, with HttpResponseMessageJsonAdapter doing the conversion.
 * statusCode and isSuccessStatusCode have no defaults and must appear in the JSON; the other six
 * properties default to null, and requestMessage nests a full HttpRequestMessage.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HttpResponseMessage(
  @param:Json(name = "statusCode")
  public val statusCode: HttpStatusCode,
  @param:Json(name = "isSuccessStatusCode")
  public val isSuccessStatusCode: Boolean,
  @param:Json(name = "version")
  public val version: String? = null,
  @param:Json(name = "content")
  public val content: HttpContent? = null,
  @param:Json(name = "reasonPhrase")
  public val reasonPhrase: String? = null,
  @param:Json(name = "headers")
  public val headers: List<StringStringIEnumerableKeyValuePair>? = null,
  @param:Json(name = "trailingHeaders")
  public val trailingHeaders: List<StringStringIEnumerableKeyValuePair>? = null,
  @param:Json(name = "requestMessage")
  public val requestMessage: HttpRequestMessage? = null,
)
