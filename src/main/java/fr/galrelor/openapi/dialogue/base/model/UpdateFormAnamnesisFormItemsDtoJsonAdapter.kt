/*
 * Maps UpdateFormAnamnesisFormItemsDto to and from an object keyed by "title" and
 * "orderedFormItemIds", with a separate list-of-Int adapter reading and writing the list. Reading
 * clears one mask bit per key seen and uses the final mask to choose between the direct
 * constructor and the reflective defaults constructor. Writing emits both keys even when a value
 * is null.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import p7.B_2
import p7.E_2
import p7.I_2
import p7.t_2
import p7.w_2
import q7.b_2

public class UpdateFormAnamnesisFormItemsDtoJsonAdapter(moshi: E_2) :
    t_2<UpdateFormAnamnesisFormItemsDto>() {
  private val options: w_2.a_2 = w_2.a_2.a("title", "orderedFormItemIds")

  private val stringAdapter: t_2<String?> =
      moshi.c(String::class.java, emptySet(), "title")

  /**
   * javaObjectType gives java.lang.Integer, the element class a List holds at runtime.
   */
  private val listOfIntAdapter: t_2<List<Int>?> =
      moshi.c(I_2.d(List::class.java, Int::class.javaObjectType), emptySet(), "orderedFormItemIds")

  @Volatile
  private var constructorRef: Constructor<UpdateFormAnamnesisFormItemsDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateFormAnamnesisFormItemsDto" + ")"

  public override fun b(reader: w_2): UpdateFormAnamnesisFormItemsDto {
    var title: String? = null
    var orderedFormItemIds: List<Int>? = null
    // Each bit stays set while its property is still at its default value
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      // Results 0 and 1 follow the order of options; a key outside options takes the -1 branch,
      // and a repeated key overwrites the earlier value.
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
          orderedFormItemIds = listOfIntAdapter.b(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.i()
    // This equals 0xfffffffc only if bits 0 and 1 were both cleared; a body with just
    // orderedFormItemIds gives 0xfffffffd, which keeps title's default.
    return if (mask0 == 0xfffffffc.toInt()) {
      UpdateFormAnamnesisFormItemsDto(
          title = title,
          orderedFormItemIds = orderedFormItemIds
      )
    } else {
      val localConstructor =
          constructorRef ?: UpdateFormAnamnesisFormItemsDto::class.java.getDeclaredConstructor(
              String::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              b_2.c)
              .also { constructorRef = it }
      localConstructor.newInstance(
          title,
          orderedFormItemIds,
          mask0,
          null
      )
    }
  }

  public override fun e(writer: B_2, value_: UpdateFormAnamnesisFormItemsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.p("title")
    stringAdapter.e(writer, value_.title)
    writer.p("orderedFormItemIds")
    listOfIntAdapter.e(writer, value_.orderedFormItemIds)
    writer.l()
  }
}
