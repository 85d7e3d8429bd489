/*
 * Converts UpdateDoctorProfessionalInfoDtoV2 to and from a JSON object, handing each field to an
 * adapter fetched from Moshi when this adapter is built. fromJson keeps each value in a local and
 * records in a bit mask which optional fields it has seen. It then builds the object directly, or
 * through the cached Kotlin defaults constructor when any optional field was absent. toJson writes
 * all five names in declaration order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

class UpdateDoctorProfessionalInfoDtoV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateDoctorProfessionalInfoDtoV2>() {
  /**
   * The indexes here are the values selectName returns, so their order must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idInfosDoctor", "signature",
      "nationality", "fonction", "refDocumentScanSignature")

  private val idInfosDoctorAdapter: JsonAdapter<UUID> =
      moshi.adapter<UUID>(UUID::class.java, emptySet(), "idInfosDoctor")

  /**
   * One nullable string adapter serves signature, nationality and fonction.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "signature")

  private val refDocumentScanSignatureAdapter: JsonAdapter<UUID?> =
      moshi.adapter<UUID?>(UUID::class.java, emptySet(), "refDocumentScanSignature")

  /**
   * Volatile, so a constructor looked up on one thread is visible to others; a race only repeats
   * the reflective lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<UpdateDoctorProfessionalInfoDtoV2>? = null

  override fun fromJson(reader: JsonReader): UpdateDoctorProfessionalInfoDtoV2? {
    var localResult0: UUID? = null
    var localResult1: String? = null
    var localResult2: String? = null
    var localResult3: String? = null
    var localResult4: UUID? = null
    // Starts with every bit set, and bits 1 to 4 are cleared as their optional fields are read. A
    // bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val idInfosDoctor = idInfosDoctorAdapter.fromJson(reader)
          // An explicit JSON null for the required id fails here, whereas a missing id fails after
          // the loop with missingProperty.
          localResult0 = idInfosDoctor ?: throw Util.unexpectedNull("idInfosDoctor", "idInfosDoctor",
              reader)
        }
        1 -> {
          localResult1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          localResult2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          localResult3 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          localResult4 = refDocumentScanSignatureAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -31 is -1 with bits 1 to 4 cleared, meaning all four optional names appeared, possibly with
    // null values.
    if (mask0 == -31) {
      return UpdateDoctorProfessionalInfoDtoV2(
        idInfosDoctor = localResult0 ?: throw Util.missingProperty("idInfosDoctor", "idInfosDoctor",
            reader),
        signature = localResult1,
        nationality = localResult2,
        fonction = localResult3,
        refDocumentScanSignature = localResult4
      )
    } else {
      // Example: with only idInfosDoctor and signature present, the mask is -3, so bits 2 to 4
      // stay set and the last three fields take their defaults. The trailing Int and marker
      // parameters form the defaults constructor's signature.
      val localConstructor = this.cachedConstructor ?: UpdateDoctorProfessionalInfoDtoV2::class.java.getDeclaredConstructor(UUID::class.java,
          String::class.java, String::class.java, String::class.java, UUID::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          localResult0 ?: throw Util.missingProperty("idInfosDoctor", "idInfosDoctor", reader),
          localResult1,
          localResult2,
          localResult3,
          localResult4,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateDoctorProfessionalInfoDtoV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idInfosDoctor")
    idInfosDoctorAdapter.toJson(writer, value_.idInfosDoctor)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.name("nationality")
    stringAdapter.toJson(writer, value_.nationality)
    writer.name("fonction")
    stringAdapter.toJson(writer, value_.fonction)
    writer.name("refDocumentScanSignature")
    refDocumentScanSignatureAdapter.toJson(writer, value_.refDocumentScanSignature)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("UpdateDoctorProfessionalInfoDtoV2").append(')') }
}
