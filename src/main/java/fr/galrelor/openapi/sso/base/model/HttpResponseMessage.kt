package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * HTTP response message
 *
 * @param statusCode The status code of the HTTP response.
 * @param isSuccessStatusCode Whether the HTTP response was successful.
 * @param version The HTTP message version.
 * @param content The content of the HTTP message.
 * @param reasonPhrase The reason phrase of the HTTP response.
 * @param headers The collection of HTTP response headers.
 * @param trailingHeaders The collection of trailing headers.
 * @param requestMessage The request message which led to this response message.
 */


@JsonClass(generateAdapter = true)
data class HttpResponseMessage (

    /* The status code of the HTTP response. */
    @Json(name = "statusCode")
    val statusCode: HttpStatusCode,

    /* Whether the HTTP response was successful. */
    @Json(name = "isSuccessStatusCode")
    val isSuccessStatusCode: kotlin.Boolean,

    /* The HTTP message version. */
    @Json(name = "version")
    val version: kotlin.String? = null,

    /* The content of the HTTP message. */
    @Json(name = "content")
    val content: HttpContent? = null,

    /* The reason phrase of the HTTP response. */
    @Json(name = "reasonPhrase")
    val reasonPhrase: kotlin.String? = null,

    /* The collection of HTTP response headers. */
    @Json(name = "headers")
    val headers: kotlin.collections.List<StringStringIEnumerableKeyValuePair>? = null,

    /* The collection of trailing headers. */
    @Json(name = "trailingHeaders")
    val trailingHeaders: kotlin.collections.List<StringStringIEnumerableKeyValuePair>? = null,

    /* The request message which led to this response message. */
    @Json(name = "requestMessage")
    val requestMessage: HttpRequestMessage? = null

)
