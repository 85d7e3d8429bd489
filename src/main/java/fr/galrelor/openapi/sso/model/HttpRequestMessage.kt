/*
 * Models an HTTP request as Moshi reads and writes it, with HttpRequestMessageJsonAdapter doing
 * the conversion. Only versionPolicy has no default and must be present in the JSON; the other
 * seven properties fall back to null when their keys are absent.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
public data class HttpRequestMessage(
  @param:Json(name = "versionPolicy")
  public val versionPolicy: HttpVersionPolicy,
  @param:Json(name = "version")
  public val version: String? = null,
  @param:Json(name = "content")
  public val content: HttpContent? = null,
  @param:Json(name = "method")
  public val method: HttpMethod? = null,
  @param:Json(name = "requestUri")
  public val requestUri: URI? = null,
  @param:Json(name = "headers")
  public val headers: List<StringStringIEnumerableKeyValuePair>? = null,
  @param:Json(name = "properties")
  public val properties: Map<String, Map<String, Any>>? = null,
  @param:Json(name = "options")
  public val options: Map<String, Map<String, Any>>? = null,
)
