/*
 * Converts MDError to and from a JSON object. fromJson reads succeeded and errorSet in any order,
 * skips unknown names, and throws if either is missing or null. Each errorSet element is decoded
 * by whatever adapter Moshi resolves for ApiError. toJson always writes succeeded before errorSet.
 */
package fr.galrelor.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MDErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MDError>() {
  /**
   * Index 0 is succeeded and index 1 is errorSet, the reverse of the constructor's order, and the
   * when branches in fromJson follow this table.
   */
  private val options: Options = Options.of("succeeded", "errorSet")
  
  /**
   * Boolean::class.javaPrimitiveType is the JVM primitive boolean class, which always exists, so
   * the !! cannot fail.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      setOf(), "succeeded")
  
  private val listOfApiErrorAdapter: JsonAdapter<List<ApiError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiError::class.java), setOf(),
      "errorSet")
  
  override fun fromJson(reader: JsonReader): MDError {
    reader.beginObject()

    var succeeded: Boolean? = null
    var errorSet: List<ApiError>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> succeeded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeeded", "succeeded", reader)
        1 -> errorSet = listOfApiErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorSet", "errorSet", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties are required: a body such as {"succeeded":false} reaches here with errorSet
    // still null and throws.
    return MDError(
        succeeded = succeeded ?: throw Util.missingProperty("succeeded", "succeeded", reader),
        errorSet = errorSet ?: throw Util.missingProperty("errorSet", "errorSet", reader)
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: MDError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("succeeded")
    booleanAdapter.toJson(writer, value_.succeeded)
    writer.name("errorSet")
    listOfApiErrorAdapter.toJson(writer, value_.errorSet)
    writer.endObject()
  }
  
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter").append('(').append("MDError").append(')')
  }
}
