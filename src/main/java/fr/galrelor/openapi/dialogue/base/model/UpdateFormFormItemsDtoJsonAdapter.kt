/*
 * Maps UpdateFormFormItemsDto to and from an object with the single key "orderedFormItemIds".
 * Reading uses a one-bit mask to choose between the direct constructor and Kotlin's defaults
 * constructor, which is looked up by reflection and kept in constructorRef.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import p7.B_2
import p7.E_2
import p7.I_2
import p7.t_2
import p7.w_2
import q7.b_2

public class UpdateFormFormItemsDtoJsonAdapter(moshi: E_2) :
    t_2<UpdateFormFormItemsDto>() {
  private val options: w_2.a_2 = w_2.a_2.a("orderedFormItemIds")

  private val listOfIntAdapter: t_2<List<Int>?> =
      moshi.c(I_2.d(List::class.java, Int::class.javaObjectType), emptySet(), "orderedFormItemIds")

  @Volatile
  private var constructorRef: Constructor<UpdateFormFormItemsDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateFormFormItemsDto" + ")"

  public override fun b(reader: w_2): UpdateFormFormItemsDto {
    var orderedFormItemIds: List<Int>? = null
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
          orderedFormItemIds = listOfIntAdapter.b(reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.i()
    // Only bit 0 is used, so a read key gives 0xfffffffe; an empty object leaves -1 and goes
    // through the reflective constructor, which applies the default null.
    return if (mask0 == 0xfffffffe.toInt()) {
      UpdateFormFormItemsDto(
          orderedFormItemIds = orderedFormItemIds
      )
    } else {
      // The parameter list is the property type, the int mask and the trailing b_2.c type, in the
      // order the synthetic constructor declares them.
      val localConstructor =
          constructorRef ?: UpdateFormFormItemsDto::class.java.getDeclaredConstructor(
              List::class.java,
              Int::class.javaPrimitiveType,
              b_2.c)
              .also { constructorRef = it }
      localConstructor.newInstance(
          orderedFormItemIds,
          mask0,
          null
      )
    }
  }

  public override fun e(writer: B_2, value_: UpdateFormFormItemsDto?) {
    // Throws for a null value before anything is passed to the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.p("orderedFormItemIds")
    listOfIntAdapter.e(writer, value_.orderedFormItemIds)
    writer.l()
  }
}
