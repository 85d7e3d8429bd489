/*
 * Reads and writes ReimbursableDialogueRootPractitionerDto as JSON, with one String adapter for
 * all four keys. fromJson clears one mask bit for each property read. With all four read, it
 * builds the object through the primary constructor. Otherwise it passes the mask to a defaults
 * constructor that is found once by reflection and then kept in constructorCache. toJson writes
 * every key, including those whose value is null.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ReimbursableDialogueRootPractitionerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReimbursableDialogueRootPractitionerDto>() {

  /**
   * The when branches follow this order: 0 title, 1 firstName, 2 lastName, 3 rppsNumber.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "firstName", "lastName", "rppsNumber")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorCache: Constructor<ReimbursableDialogueRootPractitionerDto>? =
      null

  override fun fromJson(reader: JsonReader): ReimbursableDialogueRootPractitionerDto {
    var title: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var rppsNumber: String? = null
    // Bits 0 to 3 match the option indices. A bit is cleared whenever its key is read, even when
    // the value is null.
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.J(this.options)) {
        -1 -> {
          reader.M()
          reader.P()
        }
        0 -> {
          title = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          firstName = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          lastName = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          rppsNumber = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.i()
    // -16 is -1 with bits 0 to 3 cleared, which happens only when every key was read.
    if (mask0 == -16) {
      return ReimbursableDialogueRootPractitionerDto(
          title,
          firstName,
          lastName,
          rppsNumber)
    } else {
      // Example: JSON holding only lastName gives a mask of -5. Bits 0, 1 and 3 stay set, so
      // title, firstName and rppsNumber use their null defaults.
      val localConstructor: Constructor<ReimbursableDialogueRootPractitionerDto>? =
          this.constructorCache
      val localConstructor_u0020 =
          if (localConstructor == null) {
            val constructor =
                ReimbursableDialogueRootPractitionerDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.c)
            // Cached in a @Volatile field so later partial reads reuse it without another
            // reflective lookup.
            this.constructorCache = constructor
            constructor
          } else {
            localConstructor
          }
      return localConstructor_u0020.newInstance(title,
          firstName,
          lastName,
          rppsNumber,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReimbursableDialogueRootPractitionerDto?) {
    // Writing a null object is refused with this exception instead of producing output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.p("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.p("firstName")
    this.stringAdapter.toJson(writer, value_.firstName)
    writer.p("lastName")
    this.stringAdapter.toJson(writer, value_.lastName)
    writer.p("rppsNumber")
    this.stringAdapter.toJson(writer, value_.rppsNumber)
    writer.l()
  }

  /**
   * Capacity 61 equals the result's length: 21 for the prefix, 39 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(")
    append("ReimbursableDialogueRootPractitionerDto")
    append(')')
  }
}
