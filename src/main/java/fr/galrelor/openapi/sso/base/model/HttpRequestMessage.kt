package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * HTTP request message
 *
 * @param versionPolicy The version policy of the HTTP message.
 * @param version The version of the HTTP message.
 * @param content The content of the HTTP message.
 * @param method The HTTP method.
 * @param requestUri The Uri used for the HTTP message.
 * @param headers The collection of HTTP request headers.
 * @param properties A set of properties for the HTTP request.
 * @param options A set of options for the HTTP request.
 */


@JsonClass(generateAdapter = true)
data class HttpRequestMessage (

    /* The version policy of the HTTP message. */
    @Json(name = "versionPolicy")
    val versionPolicy: HttpVersionPolicy,

    /* The version of the HTTP message. */
    @Json(name = "version")
    val version: kotlin.String? = null,

    /* The content of the HTTP message. */
    @Json(name = "content")
    val content: HttpContent? = null,

    /* The HTTP method. */
    @Json(name = "method")
    val method: HttpMethod? = null,

    /* The Uri used for the HTTP message. */
    @Json(name = "requestUri")
    val requestUri: java.net.URI? = null,

    /* The collection of HTTP request headers. */
    @Json(name = "headers")
    val headers: kotlin.collections.List<StringStringIEnumerableKeyValuePair>? = null,

    /* A set of properties for the HTTP request. */
    @Json(name = "properties")
    val properties: kotlin.collections.Map<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.Any>>? = null,

    /* A set of options for the HTTP request. */
    @Json(name = "options")
    val options: kotlin.collections.Map<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.Any>>? = null

)
