/*
 * Converts Log to and from a JSON object with the keys Message, LogLevel, Tag and AppVersion, and
 * hands each value to String or LogLevel adapters taken from the Moshi instance. fromJson accepts
 * the keys in any order, skips unknown keys and rejects explicit JSON nulls. It tracks in a bit
 * mask which of the two defaulted properties were present. If both were present it calls Log's
 * constructor directly; otherwise it calls the defaults-aware constructor by reflection, so Log's
 * own defaults fill the gaps. toJson always writes all four keys in a fixed order.
 */
package fr.galrelor.data.monitoring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogJsonAdapter(moshi: Moshi) : JsonAdapter<Log>() {

  private val options: JsonReader.Options =
    JsonReader.Options.of("Message", "LogLevel", "Tag", "AppVersion")

  /**
   * One String adapter serves message, tag and version alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi
    .adapter(String::class.java, emptySet(), "message")

  private val logLevelAdapter: JsonAdapter<LogLevel> = moshi
    .adapter(LogLevel::class.java, emptySet(), "logLevel")

  @Volatile
  private var constructorRef: Constructor<Log>? = null

  override fun toString(): String {
    return buildString(25) { append("GeneratedJsonAdapter(Log)") }
  }

  override fun fromJson(reader: JsonReader): Log {
    var message: String? = null
    var logLevel: LogLevel? = null
    var tag: String? = null
    var version: String? = null
    var flag = -1

    reader.beginObject()

    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "Message", reader)
        }
        1 -> {
          logLevel = logLevelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("logLevel", "LogLevel", reader)
          flag = flag and 0.inv().xor(2) // 1111 1101 0xFD
        }
        2 -> {
          tag = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tag", "Tag", reader)
        }
        3 -> {
          version = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("version", "AppVersion", reader)
          flag = flag and 0.inv().xor(8) // 1111 0111 0xF7
        }
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Equal only when both LogLevel and AppVersion were read: -1 with bits 2 and 8 cleared is
    // 0xFFFFFFF5, so the casts below cannot fail.
    if (flag == 0xFFFF_FFF5.toInt()) {
      return Log(
        message = message ?: throw Util.missingProperty("message", "Message", reader),
        logLevel = logLevel as LogLevel,
        tag = tag ?: throw Util.missingProperty("tag", "Tag", reader),
        version = version as String,
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the four values, the mask and a marker; it
      // is found by reflection on first need and kept in constructorRef. Example: JSON without
      // AppVersion leaves flag at 0xFFFFFFFD, with bit 8 still set, so version gets its default.
      val constructorRef: Constructor<Log> = constructorRef ?: Log::class.java
        .getDeclaredConstructor(
          String::class.java,
          LogLevel::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

      // A missing logLevel or version is passed as null; its set mask bit makes the constructor
      // use the default instead.
      return constructorRef.newInstance(
        message ?: throw Util.missingProperty("message", "Message", reader),
        logLevel,
        tag ?: throw Util.missingProperty("tag", "Tag", reader),
        version,
        flag,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Log?) {
    // A Log written through this adapter must be non-null; nullSafe() wraps it for nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Message")
    stringAdapter.toJson(writer, value_.message)

    writer.name("LogLevel")
    logLevelAdapter.toJson(writer, value_.logLevel)

    writer.name("Tag")
    stringAdapter.toJson(writer, value_.tag)

    writer.name("AppVersion")
    stringAdapter.toJson(writer, value_.version)

    writer.endObject()
  }
}
