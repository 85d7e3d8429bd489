/*
 * Serializes BaseDocumentDto to a JSON object and back with Moshi. fromJson consumes the object in
 * one pass, throws on a JSON null for any of the five required properties, and throws on a missing
 * one after the object closes. The two optional codes each clear a bit in mask0. When both
 * appeared the primary constructor is called; otherwise a reflective default-arguments
 * constructor, cached in constructorRef, receives the mask and fills in the defaults.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

class BaseDocumentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseDocumentDto>() {
  /**
   * Table order fixes both the when indices and the mask bits: codeDocumentType is index 5 (0x20)
   * and subCodeDocumentType is index 6 (0x40).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idDocument", "title",
      "fileName", "contentType", "malwareScanStatus", "codeDocumentType",
      "subCodeDocumentType")

  private val idDocumentAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "idDocument")

  /**
   * Shared by title, fileName and contentType. It yields null for a JSON null, so the elvis throws
   * below are what enforce non-null values.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The scan status is read and written by whatever adapter Moshi supplies for
   * MalwareScanStatusesDte, so the accepted JSON form depends on that type.
   */
  private val malwareScanStatusAdapter: JsonAdapter<MalwareScanStatusesDte> =
      moshi.adapter(MalwareScanStatusesDte::class.java, emptySet(), "malwareScanStatus")

  /**
   * Also reused for subCodeDocumentType, since both are nullable strings.
   */
  private val codeDocumentTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "codeDocumentType")

  // Cached synthetic constructor that applies default values for absent optional fields
  @Volatile
  private var constructorRef: Constructor<BaseDocumentDto>? = null

  public override fun fromJson(reader: JsonReader): BaseDocumentDto? {
    reader.beginObject()
    var idDocument: UUID? = null
    var title: String? = null
    var fileName: String? = null
    var contentType: String? = null
    var malwareScanStatus: MalwareScanStatusesDte? = null
    var codeDocumentType: String? = null
    var subCodeDocumentType: String? = null
    // Every bit starts set. Bits still set after the loop mark optional parameters whose declared
    // defaults the constructor should apply.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> idDocument = idDocumentAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("idDocument", "idDocument", reader)
        1 -> title = titleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> fileName = titleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fileName", "fileName", reader)
        3 -> contentType = titleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contentType", "contentType", reader)
        // A JSON null here throws immediately, the same as for the other required properties.
        4 -> malwareScanStatus = malwareScanStatusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("malwareScanStatus", "malwareScanStatus", reader)
        5 -> {
          codeDocumentType = codeDocumentTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        // Clearing bit 0x40 happens even for a JSON null, so an explicit null replaces the default
        // of null with null rather than leaving it to the constructor.
        6 -> {
          subCodeDocumentType = codeDocumentTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // -1 with 0x20 and 0x40 cleared is -97. With only codeDocumentType present the mask is -65,
    // which takes the reflective branch and lets subCodeDocumentType default.
    if (mask0 == -97) {
      return BaseDocumentDto(
          idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
          contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
          malwareScanStatus = malwareScanStatus ?: throw Util.missingProperty("malwareScanStatus",
              "malwareScanStatus", reader),
          codeDocumentType = codeDocumentType,
          subCodeDocumentType = subCodeDocumentType
      )
    } else {
      // The parameter list mirrors the seven properties in declaration order, then the Int mask
      // and the marker type. Any change to the data class's properties must be matched here, or
      // getDeclaredConstructor throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BaseDocumentDto> = this.constructorRef ?: BaseDocumentDto::class.java.getDeclaredConstructor(UUID::class.java, String::class.java, String::class.java, String::class.java, MalwareScanStatusesDte::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
          contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
          malwareScanStatus ?: throw Util.missingProperty("malwareScanStatus", "malwareScanStatus", reader),
          codeDocumentType,
          subCodeDocumentType,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written; callers wanting JSON null must wrap the adapter
   * with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, `value`: BaseDocumentDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idDocument")
    idDocumentAdapter.toJson(writer, `value`.idDocument)
    writer.name("title")
    titleAdapter.toJson(writer, `value`.title)
    writer.name("fileName")
    titleAdapter.toJson(writer, `value`.fileName)
    writer.name("contentType")
    titleAdapter.toJson(writer, `value`.contentType)
    writer.name("malwareScanStatus")
    malwareScanStatusAdapter.toJson(writer, `value`.malwareScanStatus)
    writer.name("codeDocumentType")
    codeDocumentTypeAdapter.toJson(writer, `value`.codeDocumentType)
    writer.name("subCodeDocumentType")
    codeDocumentTypeAdapter.toJson(writer, `value`.subCodeDocumentType)
    writer.endObject()
  }

  /**
   * A capacity of 37 is exact: 21 characters of prefix, 15 of the class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BaseDocumentDto").append(')') }
}
