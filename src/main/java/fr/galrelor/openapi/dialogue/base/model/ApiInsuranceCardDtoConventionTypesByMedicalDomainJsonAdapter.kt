/*
 * Converts JSON objects keyed by twenty-one domain codes, each holding a list of strings, to and
 * from ApiInsuranceCardDtoConventionTypesByMedicalDomain with Moshi. fromJson matches each key to
 * its index in options, stores the list in a local and clears that key's bit in an int mask, and
 * skips unknown keys. When every key was seen, the primary constructor is called. Otherwise a
 * Kotlin default-argument constructor, found by reflection once and cached in constructorRef,
 * receives the mask so that absent keys take the class's default values. toJson writes all
 * twenty-one keys in the same fixed order, and one list adapter serves every property.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class ApiInsuranceCardDtoConventionTypesByMedicalDomainJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiInsuranceCardDtoConventionTypesByMedicalDomain>() {
  /**
   * The position of each name here is the index that selectName returns, so both the when branch
   * in fromJson and the bit it clears depend on this order. Inserting a name shifts every later
   * index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("LPPS", "AMO", "AMP", "CSTD", "AUDI", "CSTE", "DENT", "EXTE",
      "SAGE", "MEDG", "HOSP", "AMI", "AMM", "LABO", "OPTI", "PHAR", "RADL", "MEDS", "TRAN", "CURE",
      "AMY")

  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "LPPS")

  @Volatile
  private var constructorRef: Constructor<ApiInsuranceCardDtoConventionTypesByMedicalDomain>? = null

  /**
   * 71 is the exact length of the literal, so the builder never has to grow.
   */
  override fun toString(): String = buildString(71) { append("GeneratedJsonAdapter(ApiInsuranceCardDtoConventionTypesByMedicalDomain)") }

  override fun fromJson(reader: JsonReader): ApiInsuranceCardDtoConventionTypesByMedicalDomain {
    var lppsTypes: List<String>? = null
    var amoTypes: List<String>? = null
    var ampTypes: List<String>? = null
    var cstdTypes: List<String>? = null
    var audiTypes: List<String>? = null
    var csteTypes: List<String>? = null
    var dentTypes: List<String>? = null
    var exteTypes: List<String>? = null
    var sageTypes: List<String>? = null
    var medgTypes: List<String>? = null
    var hospTypes: List<String>? = null
    var amiTypes: List<String>? = null
    var ammTypes: List<String>? = null
    var laboTypes: List<String>? = null
    var optiTypes: List<String>? = null
    var pharTypes: List<String>? = null
    var radlTypes: List<String>? = null
    var medsTypes: List<String>? = null
    var tranTypes: List<String>? = null
    var cureTypes: List<String>? = null
    var amyTypes: List<String>? = null

    // Starts with all 32 bits set, and reading the key at index n clears bit n. A set bit among
    // the low 21 therefore marks a key absent from the JSON. A key given an explicit null still
    // clears its bit, so null and absent stay distinct.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated in the object, its later list replaces the earlier one and its bit
      // simply stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          lppsTypes = this.listOfStringAdapter.fromJson(reader)

          // 0xfffffffe is ~1, which clears bit 0 for LPPS. Each later branch clears the next bit
          // up, ending with bit 20 for AMY.
          mask = mask and 0xfffffffe.toInt()
        }

        1 -> {
          amoTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          ampTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
          cstdTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xfffffff7.toInt()
        }

        4 -> {
          audiTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xffffffef.toInt()
        }

        5 -> {
          csteTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xffffffdf.toInt()
        }

        6 -> {
          dentTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xffffffbf.toInt()
        }

        7 -> {
          exteTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xffffff7f.toInt()
        }

        8 -> {
          sageTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xfffffeff.toInt()
        }

        9 -> {
          medgTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xfffffdff.toInt()
        }

        10 -> {
          hospTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xfffffbff.toInt()
        }

        11 -> {
          amiTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xfffff7ff.toInt()
        }

        12 -> {
          ammTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xffffefff.toInt()
        }

        13 -> {
          laboTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xffffdfff.toInt()
        }

        14 -> {
          optiTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xffffbfff.toInt()
        }

        15 -> {
          pharTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xffff7fff.toInt()
        }

        16 -> {
          radlTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xfffeffff.toInt()
        }

        17 -> {
          medsTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xfffdffff.toInt()
        }

        18 -> {
          tranTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xfffbffff.toInt()
        }

        19 -> {
          cureTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xfff7ffff.toInt()
        }

        20 -> {
          amyTypes = this.listOfStringAdapter.fromJson(reader)

          mask = mask and 0xffefffff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested array or object whole, so an unexpected key of any shape
          // is ignored without error.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader positioned after this object for any
    // enclosing adapter.
    reader.endObject()
    // Every property was present: the primary constructor can be used directly.
    if (mask == 0xffe00000.toInt()) {
      // 0xffe00000 is -1 with the low 21 bits cleared. The upper 11 bits are never touched, so
      // equality holds only when all 21 keys appeared, even if some were null.
      return ApiInsuranceCardDtoConventionTypesByMedicalDomain(
        lppsTypes,
        amoTypes,
        ampTypes,
        cstdTypes,
        audiTypes,
        csteTypes,
        dentTypes,
        exteTypes,
        sageTypes,
        medgTypes,
        hospTypes,
        amiTypes,
        ammTypes,
        laboTypes,
        optiTypes,
        pharTypes,
        radlTypes,
        medsTypes,
        tranTypes,
        cureTypes,
        amyTypes
      )
    }
    // Kotlin's default-argument constructor takes the 21 lists, then the mask as a primitive int,
    // then a marker parameter that keeps its signature distinct. It is looked up only on the first
    // call that needs it and is reused afterwards.
    val localConstructor: Constructor<ApiInsuranceCardDtoConventionTypesByMedicalDomain> =
        this.constructorRef ?:
         ApiInsuranceCardDtoConventionTypesByMedicalDomain::class.java.getDeclaredConstructor(
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it}
    
    // Example: JSON with only LPPS and AMY gives mask 0xffeffffe, with bits 0 and 20 cleared. The
    // other nineteen parameters then take the class defaults, and the null locals passed for them
    // are ignored. The final null fills the marker parameter.
    return localConstructor.newInstance(
        lppsTypes,
        amoTypes,
        ampTypes,
        cstdTypes,
        audiTypes,
        csteTypes,
        dentTypes,
        exteTypes,
        sageTypes,
        medgTypes,
        hospTypes,
        amiTypes,
        ammTypes,
        laboTypes,
        optiTypes,
        pharTypes,
        radlTypes,
        medsTypes,
        tranTypes,
        cureTypes,
        amyTypes,
        mask,
        null
      )
  }

  /**
   * Emits every key, null lists included, in the order of options. Whether a null is actually
   * written or dropped together with its name follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ApiInsuranceCardDtoConventionTypesByMedicalDomain?) {
      if (value == null) {
        // Only a null instance is refused here. Wrapping this adapter with nullSafe() makes null
        // be written as JSON null instead.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("LPPS")
      this.listOfStringAdapter.toJson(writer, value.LPPS)
      writer.name("AMO")
      this.listOfStringAdapter.toJson(writer, value.AMO)
      writer.name("AMP")
      this.listOfStringAdapter.toJson(writer, value.AMP)
      writer.name("CSTD")
      this.listOfStringAdapter.toJson(writer, value.CSTD)
      writer.name("AUDI")
      this.listOfStringAdapter.toJson(writer, value.AUDI)
      writer.name("CSTE")
      this.listOfStringAdapter.toJson(writer, value.CSTE)
      writer.name("DENT")
      this.listOfStringAdapter.toJson(writer, value.DENT)
      writer.name("EXTE")
      this.listOfStringAdapter.toJson(writer, value.EXTE)
      writer.name("SAGE")
      this.listOfStringAdapter.toJson(writer, value.SAGE)
      writer.name("MEDG")
      this.listOfStringAdapter.toJson(writer, value.MEDG)
      writer.name("HOSP")
      this.listOfStringAdapter.toJson(writer, value.HOSP)
      writer.name("AMI")
      this.listOfStringAdapter.toJson(writer, value.AMI)
      writer.name("AMM")
      this.listOfStringAdapter.toJson(writer, value.AMM)
      writer.name("LABO")
      this.listOfStringAdapter.toJson(writer, value.LABO)
      writer.name("OPTI")
      this.listOfStringAdapter.toJson(writer, value.OPTI)
      writer.name("PHAR")
      this.listOfStringAdapter.toJson(writer, value.PHAR)
      writer.name("RADL")
      this.listOfStringAdapter.toJson(writer, value.RADL)
      writer.name("MEDS")
      this.listOfStringAdapter.toJson(writer, value.MEDS)
      writer.name("TRAN")
      this.listOfStringAdapter.toJson(writer, value.TRAN)
      writer.name("CURE")
      this.listOfStringAdapter.toJson(writer, value.CURE)
      writer.name("AMY")
      this.listOfStringAdapter.toJson(writer, value.AMY)
      writer.endObject()
  }

}
