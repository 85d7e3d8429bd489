/*
 * Converts LifenDoctorV3 to and from a JSON object with six optional string keys. fromJson stores
 * each key's value and clears that key's bit in a mask. If all six keys appeared it uses the
 * normal constructor. Otherwise it calls a reflective constructor, cached in constructorRef, that
 * fills absent properties with their defaults. toJson writes the six keys in declaration order
 * with one shared string adapter.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.StringLookupHelper
import java.lang.reflect.Constructor

class LifenDoctorV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LifenDoctorV3>() {
  /**
   * Must keep the same order as branches 0 to 5 in fromJson, because selectName returns list
   * positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastName", "firstName",
      "postalCode", "city", "rpps", "displayLabel")

  /**
   * A single adapter serves all six properties, and its nullable type lets null values pass in
   * both directions.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "lastName")

  /**
   * Set on the first read that omits a key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<LifenDoctorV3>? = null

  override fun fromJson(reader: JsonReader): LifenDoctorV3 {
    var lastName: String? = null
    var firstName: String? = null
    var postalCode: String? = null
    var city: String? = null
    var rpps: String? = null
    var displayLabel: String? = null
    // Bits 0 to 5 stand for the six keys. A key given as JSON null still clears its bit, so null
    // is passed explicitly instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "lastName") lastName: String? = null,
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // @Json(name = "firstName") firstName: String? = null,
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // @Json(name = "postalCode") postalCode: String? = null,
          postalCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // @Json(name = "city") city: String? = null,
          city = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // @Json(name = "rpps") rpps: String? = null,
          rpps = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // @Json(name = "displayLabel") displayLabel: String? = null
          displayLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so only the six listed names affect the
          // result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means the six low bits are all cleared. Example: input with only lastName and
    // city clears bits 0 and 3, giving 0xfffffff6, so the reflective path runs and the other four
    // properties take their defaults.
    return if (mask0 == 0xffffffc0.toInt()) {
      LifenDoctorV3(
          lastName = lastName,
          firstName = firstName,
          postalCode = postalCode,
          city = city,
          rpps = rpps,
          displayLabel = displayLabel
      )
    } else {
      // Six String parameters, then the int mask and the marker parameter; this list must change
      // whenever the properties of LifenDoctorV3 change.
      val localConstructor: Constructor<LifenDoctorV3> = this.constructorRef ?:
          LifenDoctorV3::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(
          lastName,
          firstName,
          postalCode,
          city,
          rpps,
          displayLabel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LifenDoctorV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written even when a value is null; whether a null pair appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("rpps")
    stringAdapter.toJson(writer, value_.rpps)
    writer.name("displayLabel")
    stringAdapter.toJson(writer, value_.displayLabel)
    writer.endObject()
  }

  override fun toString(): String = StringLookupHelper.lookup(35,
      "GeneratedJsonAdapter(LifenDoctorV3)", "toString(...)")
}
