/*
 * Reads and writes ReimbursableDialogueRootDtoPayerTypesTotalContribution as JSON, with one Double
 * adapter shared by all four keys. fromJson records in a bit mask which properties were read. If
 * all four were read, it calls the primary constructor. Otherwise it calls a defaults constructor
 * found by reflection, passing it the mask, and keeps that constructor in constructorCache. toJson
 * writes all four keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ReimbursableDialogueRootDtoPayerTypesTotalContributionJsonAdapter(moshi: Moshi) :
  JsonAdapter<ReimbursableDialogueRootDtoPayerTypesTotalContribution>(){

  /**
   * The when branches in fromJson follow this order: 0 CHI, 1 EHI, 2 PART, 3 PAT.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CHI", "EHI", "PART", "PAT")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "CHI")

  @Volatile
  private var constructorCache: Constructor<ReimbursableDialogueRootDtoPayerTypesTotalContribution>? = null

  override fun fromJson(reader: JsonReader): ReimbursableDialogueRootDtoPayerTypesTotalContribution {
    var CHI: Double? = null
    var EHI: Double? = null
    var PART: Double? = null
    var PAT: Double? = null
    // Starts with every bit set. Bits 0 to 3 are cleared as CHI, EHI, PART and PAT are read, even
    // when the value read is null.
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.J(this.options)) {
        -1 -> {
          reader.M()
          reader.P()
        }
        0 -> {
          CHI = this.doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          EHI = this.doubleAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          PART = this.doubleAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          PAT = this.doubleAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.i()
    // -1 with bits 0 to 3 cleared is -16, so this branch runs only when all four keys were read.
    if (mask0 == -16) {
      return ReimbursableDialogueRootDtoPayerTypesTotalContribution(
          CHI,
          EHI,
          PART,
          PAT)
    } else {
      // Example: reading only CHI and PAT leaves mask0 at -10. Bits 1 and 2 are still set, so the
      // Kotlin defaults constructor uses the declared null defaults for EHI and PART.
      val localConstructor: Constructor<ReimbursableDialogueRootDtoPayerTypesTotalContribution>? =
          this.constructorCache
      val localConstructor_u0020 =
          if (localConstructor == null) {
            val constructor =
                ReimbursableDialogueRootDtoPayerTypesTotalContribution::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.c)
            // This is a @Volatile field, so later partial reads on any thread reuse the
            // constructor instead of repeating the reflective lookup.
            this.constructorCache = constructor
            constructor
          } else {
            localConstructor
          }
      return localConstructor_u0020.newInstance(CHI,
          EHI,
          PART,
          PAT,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReimbursableDialogueRootDtoPayerTypesTotalContribution?) {
    if (value_ == null) {
      // A null value is rejected here rather than written, so nullable output needs the wrapping
      // the message names.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.p("CHI")
    this.doubleAdapter.toJson(writer, value_.CHI)
    writer.p("EHI")
    this.doubleAdapter.toJson(writer, value_.EHI)
    writer.p("PART")
    this.doubleAdapter.toJson(writer, value_.PART)
    writer.p("PAT")
    this.doubleAdapter.toJson(writer, value_.PAT)
    writer.l()
  }

  /**
   * Capacity 76 is the exact length of the result: 21 characters of prefix, 54 of the class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(76) {
    append("GeneratedJsonAdapter(")
    append("ReimbursableDialogueRootDtoPayerTypesTotalContribution")
    append(')')
  }
}
