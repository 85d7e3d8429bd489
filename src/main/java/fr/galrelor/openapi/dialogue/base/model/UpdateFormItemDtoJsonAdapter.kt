/*
 * Maps UpdateFormItemDto to and from an object with the single key "content". Reading clears bit 0
 * of a mask when the key appears and uses that mask to choose between the direct constructor and
 * the cached reflective one. Writing always emits the key.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import p7.B_2
import p7.E_2
import p7.t_2
import p7.w_2
import q7.b_2

public class UpdateFormItemDtoJsonAdapter(moshi: E_2) : t_2<UpdateFormItemDto>() {
  private val options: w_2.a_2 = w_2.a_2.a("content")

  private val stringAdapter: t_2<String?> =
      moshi.c(String::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<UpdateFormItemDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateFormItemDto" + ")"

  public override fun b(reader: w_2): UpdateFormItemDto {
    var content: String? = null
    // The bit stays set while the property is still at its default value
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.J(options)) {
        -1 -> {
          reader.M()
          reader.P()
        }
        0 -> {
          content = stringAdapter.b(reader)
          // 0xfffffffe.toInt() equals 1.inv(), so this clears only bit 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.i()
    // A "content" key whose value the adapter reads as null still clears the bit and takes the
    // direct path with null.
    return if (mask0 == 0xfffffffe.toInt()) {
      UpdateFormItemDto(
          content = content
      )
    } else {
      val localConstructor = constructorRef ?: UpdateFormItemDto::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaPrimitiveType,
          b_2.c)
          .also { constructorRef = it }
      // Only a mask of -1 reaches here, which tells the defaults constructor to use content's
      // default.
      localConstructor.newInstance(
          content,
          mask0,
          null
      )
    }
  }

  public override fun e(writer: B_2, value_: UpdateFormItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.p("content")
    stringAdapter.e(writer, value_.content)
    writer.l()
  }
}
