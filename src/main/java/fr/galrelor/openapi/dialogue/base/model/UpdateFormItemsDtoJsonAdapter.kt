/*
 * Maps UpdateFormItemsDto to and from an object keyed by "id" and "content". Both properties are
 * required, so reading throws on a null or missing value instead of using a mask and a defaults
 * constructor.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.B_2
import p7.E_2
import p7.t_2
import p7.w_2
import q7.b_2

public class UpdateFormItemsDtoJsonAdapter(moshi: E_2) : t_2<UpdateFormItemsDto>() {
  private val options: w_2.a_2 = w_2.a_2.a("id", "content")

  /**
   * javaPrimitiveType is nullable in Kotlin's API, hence the !!; for Int it is the primitive int
   * class.
   */
  private val intAdapter: t_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, emptySet(),
      "id")

  private val stringAdapter: t_2<String> = moshi.c(String::class.java, emptySet(),
      "content")

  override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateFormItemsDto" + ")"

  public override fun b(reader: w_2): UpdateFormItemsDto {
    var id: Int? = null
    var content: String? = null
    reader.b()
    while (reader.n()) {
      when (reader.J(options)) {
        -1 -> {
          reader.M()
          reader.P()
        }
        // A present key whose value reads as null throws the b_2.l error that names that property.
        0 -> id = intAdapter.b(reader) ?: throw b_2.l("id", "id", reader)
        1 -> content = stringAdapter.b(reader) ?: throw b_2.l("content", "content", reader)
      }
    }
    reader.i()
    return UpdateFormItemsDto(
        id = id ?: throw b_2.f("id", "id", reader),
        content = content ?: throw b_2.f("content", "content", reader)
    )
  }

  public override fun e(writer: B_2, value_: UpdateFormItemsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.p("id")
    intAdapter.e(writer, value_.id)
    writer.p("content")
    stringAdapter.e(writer, value_.content)
    writer.l()
  }
}
