/*
 * Converts MedicalFileItemDto objects to and from JSON objects with Moshi, using field adapters
 * built once in the constructor. fromJson reads names in any order and skips unknown ones. It
 * rejects null or absent values for the first four fields and records in a bit mask which of the
 * last three appeared. That mask picks between the plain constructor and a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes all seven names in a fixed
 * order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

public class MedicalFileItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedicalFileItemDto>() {
  /**
   * selectName returns an index into this list, so the order here fixes the numbers in the when
   * branches of fromJson; a name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idMedicalFileItem", "dateCreation",
      "valid", "refPatientFile", "refUserArchiver", "refMedicalFileItemsCode", "label")

  /**
   * Shared by idMedicalFileItem and refPatientFile; fromJson turns a null result into an error for
   * both.
   */
  private val uUIDAdapter: JsonAdapter<UUID> =
      moshi.adapter<UUID>(UUID::class.java, emptySet(), "idMedicalFileItem")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "dateCreation")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "valid")

  private val nullableUUIDAdapter: JsonAdapter<UUID?> =
      moshi.adapter<UUID?>(UUID::class.java, emptySet(), "refUserArchiver")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "refMedicalFileItemsCode")

  @Volatile
  private var constructorRef: Constructor<MedicalFileItemDto>? = null

  override fun fromJson(reader: JsonReader): MedicalFileItemDto {
    var idMedicalFileItem: UUID? = null
    var dateCreation: OffsetDateTime? = null
    var valid: Boolean? = null
    var refPatientFile: UUID? = null
    var refUserArchiver: UUID? = null
    var refMedicalFileItemsCode: String? = null
    var label: String? = null
    // Bits cleared for each defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required field fails at once via unexpectedNull, while an absent field
        // is caught only after the object ends, via missingProperty; a repeated name overwrites
        // the earlier value.
        0 -> idMedicalFileItem = uUIDAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idMedicalFileItem", "idMedicalFileItem", reader)
        1 -> dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateCreation", "dateCreation", reader)
        2 -> valid = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("valid", "valid", reader)
        3 -> refPatientFile = uUIDAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refPatientFile", "refPatientFile", reader)
        4 -> {
          refUserArchiver = nullableUUIDAdapter.fromJson(reader)
          // Bit 4 matches the fifth constructor parameter, refUserArchiver; an explicit JSON null
          // still clears it, so null is passed instead of the default.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          refMedicalFileItemsCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }

    reader.endObject()
    // Only bits 4, 5 and 6 are ever cleared: -1 with 0x10, 0x20 and 0x40 cleared is -1 minus 112,
    // which is -113, so this holds only when all three nullable names appeared.
    if (mask0 == -113) {
      // All defaulted parameters were present, so the primary constructor can be used
      return MedicalFileItemDto(
          idMedicalFileItem = idMedicalFileItem ?: throw Util.missingProperty("idMedicalFileItem", "idMedicalFileItem", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
          refPatientFile = refPatientFile ?: throw Util.missingProperty("refPatientFile", "refPatientFile", reader),
          refUserArchiver = refUserArchiver,
          refMedicalFileItemsCode = refMedicalFileItemsCode,
          label = label
      )
    } else {
      // Otherwise the synthetic defaults constructor is invoked reflectively with the mask
      val localConstructor: Constructor<MedicalFileItemDto> = this.constructorRef
          ?: MedicalFileItemDto::class.java.getDeclaredConstructor(UUID::class.java,
              OffsetDateTime::class.java, Boolean::class.javaPrimitiveType, UUID::class.java,
              UUID::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, whose set bits make the
      // constructor use defaults for those positions, then null for the marker parameter; required
      // fields are checked first, so a missing one throws before the call.
      return localConstructor.newInstance(
          idMedicalFileItem ?: throw Util.missingProperty("idMedicalFileItem", "idMedicalFileItem", reader),
          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          valid ?: throw Util.missingProperty("valid", "valid", reader),
          refPatientFile ?: throw Util.missingProperty("refPatientFile", "refPatientFile", reader),
          refUserArchiver,
          refMedicalFileItemsCode,
          label,
          mask0,
          null
      )
    }
  }

  /**
   * Nullable fields go to their adapters even when null, and the writer's serializeNulls setting
   * decides whether those names appear in the output.
   */
  override fun toJson(writer: JsonWriter, value: MedicalFileItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idMedicalFileItem")
    uUIDAdapter.toJson(writer, value.idMedicalFileItem)

    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value.dateCreation)

    writer.name("valid")
    booleanAdapter.toJson(writer, value.valid)

    writer.name("refPatientFile")
    uUIDAdapter.toJson(writer, value.refPatientFile)

    writer.name("refUserArchiver")
    nullableUUIDAdapter.toJson(writer, value.refUserArchiver)

    writer.name("refMedicalFileItemsCode")
    nullableStringAdapter.toJson(writer, value.refMedicalFileItemsCode)

    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MedicalFileItemDto)"
}
