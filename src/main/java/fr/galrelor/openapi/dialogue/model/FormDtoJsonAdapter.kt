/*
 * Converts FormDto to and from a JSON object with keys id, target, formItems and
 * associatedConsultationReasons, handing each value to an adapter obtained from Moshi at
 * construction. fromJson reads keys in any order and records in a bitmask which optional keys
 * appeared. It then calls either the plain constructor or a reflective default-argument
 * constructor, so absent properties take their declared defaults. toJson writes all four keys in a
 * fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FormDto>() {
  /**
   * A name's position in this list is what selectName returns, so the when branches in fromJson
   * must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "target", "formItems",
      "associatedConsultationReasons")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val targetDtoAdapter: JsonAdapter<TargetDto?> = moshi.adapter(TargetDto::class.java,
      emptySet(), "target")

  private val formItemsSetAdapter: JsonAdapter<Set<FormItemsDto>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, FormItemsDto::class.java), emptySet(),
      "formItems")

  private val consultReasonSetAdapter: JsonAdapter<Set<ConsultReasonShortDto>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, ConsultReasonShortDto::class.java),
      emptySet(), "associatedConsultationReasons")

  /**
   * Filled the first time a read lacks an optional key, and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<FormDto>? = null

  /**
   * 29 is the exact length of "GeneratedJsonAdapter(FormDto)": 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("FormDto").append(')') }

  override fun fromJson(reader: JsonReader): FormDto {
    var id: Int? = null
    var target: TargetDto? = null
    var formItems: Set<FormItemsDto>? = null
    var associatedConsultationReasons: Set<ConsultReasonShortDto>? = null
    // Bits 1, 2 and 3 match the constructor positions of target, formItems and
    // associatedConsultationReasons. A key that is present clears its bit even when its value is
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id fails here; an absent id fails only after the whole object is read.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          target = targetDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          formItems = formItemsSetAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          associatedConsultationReasons = consultReasonSetAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means all three optional bits are cleared. Example: with only target and
    // formItems present the mask is 0xfffffff9, so the else branch runs and bit 3 gives
    // associatedConsultationReasons its default.
    if (mask0 == 0xfffffff1.toInt()) {
      return FormDto(
          id = id ?: throw Util.missingProperty("id", "id", reader), 
          target = target,
          formItems = formItems,
          associatedConsultationReasons = associatedConsultationReasons
      )
    } else {
      // The Kotlin synthetic constructor takes the normal arguments, then the Int mask and a
      // marker; each set bit selects the parameter's default.
      val localConstructor = constructorRef ?: 
          FormDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          TargetDto::class.java, Set::class.java, Set::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          target,
          formItems,
          associatedConsultationReasons,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FormDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("target")
    targetDtoAdapter.toJson(writer, value.target)
    writer.name("formItems")
    formItemsSetAdapter.toJson(writer, value.formItems)
    writer.name("associatedConsultationReasons")
    consultReasonSetAdapter.toJson(writer, value.associatedConsultationReasons)
    writer.endObject()
  }
}
