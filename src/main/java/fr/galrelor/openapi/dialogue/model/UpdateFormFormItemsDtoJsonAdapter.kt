/*
 * Converts UpdateFormFormItemsDto to and from JSON with Moshi, using one key,
 * "orderedFormItemIds", that holds a nullable list of integers. fromJson records in a bit mask
 * whether the key appeared. It then calls the plain constructor, or a cached reflective
 * constructor that applies the Kotlin default. toJson always writes the key and hands the list to
 * a nested adapter obtained from Moshi.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class UpdateFormFormItemsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateFormFormItemsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderedFormItemIds")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "orderedFormItemIds")

  @Volatile
  private var constructorRef: Constructor<UpdateFormFormItemsDto>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateFormFormItemsDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): UpdateFormFormItemsDto {
    var orderedFormItemIds: List<Int>? = null
    // Starts with all bits set. Reading a property clears its bit, so a bit still set at the end
    // means the constructor should use that property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          orderedFormItemIds = this.nullableListOfIntAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed on
          // as given.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only if the key was read, and then no default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
        return UpdateFormFormItemsDto(
          orderedFormItemIds = orderedFormItemIds
        )
      } else {
      // Two threads may both look up this constructor, and either result may be the one stored.
      val localConstructor: Constructor<UpdateFormFormItemsDto> = this.constructorRef ?:
          UpdateFormFormItemsDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // For input {}, mask0 stays -1, so bit 0 is set and the default for orderedFormItemIds is
      // applied.
      return localConstructor.newInstance(
        orderedFormItemIds,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateFormFormItemsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderedFormItemIds")
    this.nullableListOfIntAdapter.toJson(writer, value_.orderedFormItemIds)
    writer.endObject()
  }
}
