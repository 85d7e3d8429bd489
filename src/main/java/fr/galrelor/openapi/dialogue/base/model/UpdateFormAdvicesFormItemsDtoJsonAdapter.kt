/*
 * Maps UpdateFormAdvicesFormItemsDto to and from an object keyed by "title" and "content". Reading
 * records in a bitmask which keys appeared, then builds the DTO either directly or through
 * Kotlin's defaults constructor, which is cached in constructorRef. Writing always emits both keys
 * in that order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import p7.B_2
import p7.E_2
import p7.t_2
import p7.w_2
import q7.b_2

public class UpdateFormAdvicesFormItemsDtoJsonAdapter(moshi: E_2) :
    t_2<UpdateFormAdvicesFormItemsDto>() {
  private val options: w_2.a_2 = w_2.a_2.a("title", "content")

  private val stringAdapter: t_2<String?> =
      moshi.c(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<UpdateFormAdvicesFormItemsDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateFormAdvicesFormItemsDto" + ")"

  public override fun b(reader: w_2): UpdateFormAdvicesFormItemsDto {
    var title: String? = null
    var content: String? = null
    // Each bit stays set while its property is still at its default value
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.J(options)) {
        -1 -> {
          reader.M()
          reader.P()
        }
        0 -> {
          title = stringAdapter.b(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          content = stringAdapter.b(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.i()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so the direct call happens only when both keys
    // were read; reading only title leaves 0xfffffffe and takes the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      UpdateFormAdvicesFormItemsDto(
          title = title,
          content = content
      )
    } else {
      // The synthetic defaults constructor takes both values, the mask (a set bit selects the
      // declared default) and a trailing null; concurrent first calls may each look it up before
      // one store wins.
      val localConstructor = constructorRef ?: UpdateFormAdvicesFormItemsDto::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          b_2.c)
          .also { constructorRef = it }
      localConstructor.newInstance(
          title,
          content,
          mask0,
          null
      )
    }
  }

  public override fun e(writer: B_2, value_: UpdateFormAdvicesFormItemsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.p("title")
    stringAdapter.e(writer, value_.title)
    writer.p("content")
    stringAdapter.e(writer, value_.content)
    writer.l()
  }
}
