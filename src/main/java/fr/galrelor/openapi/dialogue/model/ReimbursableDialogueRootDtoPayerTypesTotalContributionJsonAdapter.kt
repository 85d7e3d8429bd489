/*
 * Reads and writes the five-field payer contribution object with one shared nullable Double
 * adapter. fromJson clears one mask bit per key it sees. If all five keys appeared it calls the
 * constructor directly; otherwise it calls a cached Kotlin defaults constructor so absent keys
 * take their defaults. toJson writes all five names in the same order as the options.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReimbursableDialogueRootDtoPayerTypesTotalContributionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReimbursableDialogueRootDtoPayerTypesTotalContribution>() {
  /**
   * The index selectName returns equals the constructor parameter position and the mask bit, and
   * the when in fromJson relies on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CHI", "EHI", "PART", "PAT",
      "MDCompliance")

  /**
   * Double::class.javaObjectType selects the boxed type, so values are nullable; this one adapter
   * serves all five fields.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "CHI")

  @Volatile
  private var constructorRef: Constructor<ReimbursableDialogueRootDtoPayerTypesTotalContribution>? =
      null

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("ReimbursableDialogueRootDtoPayerTypesTotalContribution")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ReimbursableDialogueRootDtoPayerTypesTotalContribution {
    var CHI: Double? = null
    var EHI: Double? = null
    var PART: Double? = null
    var PAT: Double? = null
    var mdCompliance: Double? = null
    // Bits 0 to 4 start set and are cleared as keys are read. No field is required, so no
    // missing-property checks follow.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          CHI = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          EHI = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          PART = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          PAT = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          mdCompliance = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 were all cleared. For example, input with only CHI and PAT
    // clears bits 0 and 3, leaving 0xfffffff6, which takes the reflective branch.
    return if (mask0 == 0xffffffe0.toInt()) {
      ReimbursableDialogueRootDtoPayerTypesTotalContribution(
        CHI = CHI,
        EHI = EHI,
        PART = PART,
        PAT = PAT,
        mdCompliance = mdCompliance,
      )
    } else {
      val localConstructorRef =
          this.constructorRef ?: ReimbursableDialogueRootDtoPayerTypesTotalContribution::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      // The set bits of the mask tell the constructor which parameters get their defaults, and the
      // trailing null fills the marker parameter.
      localConstructorRef.newInstance(CHI, EHI, PART, PAT, mdCompliance, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReimbursableDialogueRootDtoPayerTypesTotalContribution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CHI")
    doubleAdapter.toJson(writer, value_.CHI)
    writer.name("EHI")
    doubleAdapter.toJson(writer, value_.EHI)
    writer.name("PART")
    doubleAdapter.toJson(writer, value_.PART)
    writer.name("PAT")
    doubleAdapter.toJson(writer, value_.PAT)
    writer.name("MDCompliance")
    doubleAdapter.toJson(writer, value_.mdCompliance)
    writer.endObject()
  }
}
