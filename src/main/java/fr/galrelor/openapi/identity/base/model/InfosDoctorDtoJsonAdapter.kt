/*
 * Converts InfosDoctorDto to and from JSON through Moshi. fromJson reads the object once, matching
 * each key to an index in options and decoding its value with one of five delegate adapters. Each
 * optional key it sees clears one bit in mask0, and the final mask decides between the primary
 * constructor and Kotlin's synthetic defaults constructor, which is looked up once and cached.
 * toJson writes all twenty keys in a fixed order. The order of options, the when branches, the
 * mask bits and the constructor argument order must stay aligned.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

@OptIn(ExperimentalStdlibApi::class)
class InfosDoctorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InfosDoctorDto>() {
  /**
   * selectName returns the position of the key in this list. Position n is when branch n and, for
   * n from 2 to 19, bit n of mask0. Inserting or reordering a name therefore shifts all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idInfosDoctor", "available", "collegeNumber", "signature",
      "birthPlace", "refBirthCountry", "nationality", "registeredCollege", "cpsCard", "cpsReader", "prescriptionBook",
      "comments", "fonction", "proAddress1", "proAddress2", "proCity", "proZipCode", "proCodeCountry",
      "refDocumentScanSignature", "adeliFiness")

  /**
   * This adapter is typed non-null and is used only for idInfosDoctor. The last argument names the
   * field for Moshi's error messages.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
      emptySet(), "idInfosDoctor")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "available")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "collegeNumber")

  /**
   * It uses the same UUID type as uuidAdapter but is typed nullable, so a JSON null for
   * refBirthCountry or refDocumentScanSignature is kept as null.
   */
  private val refUuidAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java,
      emptySet(), "refBirthCountry")

  /**
   * The boxed Boolean lets the four optional flags hold null, unlike booleanAdapter, which serves
   * only the required available flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "registeredCollege")

  @Volatile
  private var cachedConstructor: Constructor<InfosDoctorDto>? = null

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. A required key
   * fails on an explicit null as soon as it is read, but on absence only after the object is
   * closed.
   */
  override fun fromJson(reader: JsonReader): InfosDoctorDto {
    var idInfosDoctor: UUID? = null
    var available: Boolean? = null
    var collegeNumber: String? = null
    var signature: String? = null
    var birthPlace: String? = null
    var refBirthCountry: UUID? = null
    var nationality: String? = null
    var registeredCollege: Boolean? = null
    var cpsCard: Boolean? = null
    var cpsReader: Boolean? = null
    var prescriptionBook: Boolean? = null
    var comments: String? = null
    var fonction: String? = null
    var proAddress1: String? = null
    var proAddress2: String? = null
    var proCity: String? = null
    var proZipCode: String? = null
    var proCodeCountry: String? = null
    var refDocumentScanSignature: UUID? = null
    var adeliFiness: String? = null
    // mask0 starts with all 32 bits set. Each optional key that is read clears the bit at its
    // options index; for example, collegeNumber at index 2 ANDs with 0xFFFFFFFB, turning off bit
    // 2. Bits 0, 1 and 20 to 31 are never changed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed together with its whole value, so the reader is left at the
          // next name.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit null fails here with unexpectedNull, while a missing key is reported later
          // by missingProperty.
          idInfosDoctor = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idInfosDoctor",
              "idInfosDoctor", reader)
        }

        1 -> {
          available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
              "available", reader)
        }

        2 -> {
          collegeNumber = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed
          // through unchanged, which equals the default.
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }

        3 -> {
          signature = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }

        4 -> {
          birthPlace = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }

        5 -> {
          refBirthCountry = refUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }

        6 -> {
          nationality = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }

        7 -> {
          registeredCollege = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }

        8 -> {
          cpsCard = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }

        9 -> {
          cpsReader = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }

        10 -> {
          prescriptionBook = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }

        11 -> {
          comments = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }

        12 -> {
          fonction = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }

        13 -> {
          proAddress1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }

        14 -> {
          proAddress2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }

        15 -> {
          proCity = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }

        16 -> {
          proZipCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }

        17 -> {
          proCodeCountry = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFDFFFF.toInt()
        }

        18 -> {
          refDocumentScanSignature = refUuidAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFBFFFF.toInt()
        }

        19 -> {
          adeliFiness = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFF7FFFF.toInt()
        }
      }
    }
    reader.endObject()
    // Every optional property was read: the primary constructor can be called directly.
    return if (mask0 == 0xFFF00003.toInt()) {
      InfosDoctorDto(
          idInfosDoctor = idInfosDoctor ?: throw Util.missingProperty("idInfosDoctor", "idInfosDoctor", reader),
          available = available ?: throw Util.missingProperty("available", "available", reader),
          collegeNumber = collegeNumber,
          signature = signature,
          birthPlace = birthPlace,
          refBirthCountry = refBirthCountry,
          nationality = nationality,
          registeredCollege = registeredCollege,
          cpsCard = cpsCard,
          cpsReader = cpsReader,
          prescriptionBook = prescriptionBook,
          comments = comments,
          fonction = fonction,
          proAddress1 = proAddress1,
          proAddress2 = proAddress2,
          proCity = proCity,
          proZipCode = proZipCode,
          proCodeCountry = proCodeCountry,
          refDocumentScanSignature = refDocumentScanSignature,
          adeliFiness = adeliFiness,
      )
    } else {
      // Kotlin's synthetic constructor takes the twenty properties, then an Int mask in which a
      // set bit selects that parameter's default, then a marker passed as null. The class list
      // must mirror InfosDoctorDto's parameters exactly, or getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<InfosDoctorDto> = this.cachedConstructor ?:
          InfosDoctorDto::class.java.getDeclaredConstructor(UUID::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, UUID::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, UUID::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      // The required values are checked before the call, so a missing key still raises
      // missingProperty on this path. mask0 tells the constructor which of the optional arguments
      // to replace with defaults.
      localConstructor.newInstance(
          idInfosDoctor ?: throw Util.missingProperty("idInfosDoctor", "idInfosDoctor", reader),
          available ?: throw Util.missingProperty("available", "available", reader),
          collegeNumber, signature,
          birthPlace, refBirthCountry, nationality,
          registeredCollege, cpsCard, cpsReader,
          prescriptionBook, comments, fonction,
          proAddress1, proAddress2, proCity,
          proZipCode, proCodeCountry, refDocumentScanSignature,
          adeliFiness, mask0, null)
    }
  }

  /**
   * The nullable parameter comes from JsonAdapter, and a null value is refused unless the adapter
   * is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InfosDoctorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twenty keys are written in options order, including the null ones. Whether a null entry
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("idInfosDoctor")
    uuidAdapter.toJson(writer, value_.idInfosDoctor)
    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)
    writer.name("collegeNumber")
    stringAdapter.toJson(writer, value_.collegeNumber)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.name("birthPlace")
    stringAdapter.toJson(writer, value_.birthPlace)
    writer.name("refBirthCountry")
    refUuidAdapter.toJson(writer, value_.refBirthCountry)
    writer.name("nationality")
    stringAdapter.toJson(writer, value_.nationality)
    writer.name("registeredCollege")
    nullableBooleanAdapter.toJson(writer, value_.registeredCollege)
    writer.name("cpsCard")
    nullableBooleanAdapter.toJson(writer, value_.cpsCard)
    writer.name("cpsReader")
    nullableBooleanAdapter.toJson(writer, value_.cpsReader)
    writer.name("prescriptionBook")
    nullableBooleanAdapter.toJson(writer, value_.prescriptionBook)
    writer.name("comments")
    stringAdapter.toJson(writer, value_.comments)
    writer.name("fonction")
    stringAdapter.toJson(writer, value_.fonction)
    writer.name("proAddress1")
    stringAdapter.toJson(writer, value_.proAddress1)
    writer.name("proAddress2")
    stringAdapter.toJson(writer, value_.proAddress2)
    writer.name("proCity")
    stringAdapter.toJson(writer, value_.proCity)
    writer.name("proZipCode")
    stringAdapter.toJson(writer, value_.proZipCode)
    writer.name("proCodeCountry")
    stringAdapter.toJson(writer, value_.proCodeCountry)
    writer.name("refDocumentScanSignature")
    refUuidAdapter.toJson(writer, value_.refDocumentScanSignature)
    writer.name("adeliFiness")
    stringAdapter.toJson(writer, value_.adeliFiness)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the exact length of the literal: 21 characters for
   * GeneratedJsonAdapter(, 14 for InfosDoctorDto and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(InfosDoctorDto)") }
}
