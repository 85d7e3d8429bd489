/*
 * Monitoring log entry serialized by Moshi, where LogLevel defaults to Error and AppVersion to a
 * fixed string when omitted.
 */
package fr.galrelor.data.monitoring

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Log(
  @Json(name = "Message") val message: String,
  @Json(name = "LogLevel") val logLevel: LogLevel = LogLevel.Error,
  @Json(name = "Tag") val tag: String,
  @Json(name = "AppVersion") val version: String = "8.32.1",
)
