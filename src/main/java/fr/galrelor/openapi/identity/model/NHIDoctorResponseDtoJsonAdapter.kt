/*
 * Reads and writes NHIDoctorResponseDto as a JSON object, with one delegate adapter per property
 * type. fromJson gathers each known name into a local variable and records in a bitmask which
 * optional properties appeared. It then builds the object in one of two ways: the ordinary
 * constructor when all of them appeared, or Kotlin's reflective defaults constructor when any are
 * absent, so absent ones take their declared defaults. toJson writes all eighteen properties in a
 * fixed order through the same delegates.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.time.LocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NHIDoctorResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NHIDoctorResponseDto>() {
  /**
   * selectName returns the position of a name in this list, so the order here must match the
   * numbered branches in fromJson and the bit each branch clears; names not in the list give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthGender", "status", "documentValidationStatus", "patientId",
      "nhiRegistrationNumber", "oid", "oidType", "birthLastName", "birthFirstName", "birthFirstNames",
      "unQualifiedBirthDate", "birthDate", "birthPlace", "usedLastName", "usedFirstName", "attribute",
      "possibleBirthFirstName", "documentRefusalReason")

  private val birthGenderAdapter: JsonAdapter<GendersDte> = moshi.adapter(GendersDte::class.java, emptySet(), "birthGender") 

  private val statusAdapter: JsonAdapter<NHIIdentityStatusDte> = moshi.adapter(NHIIdentityStatusDte::class.java,
      emptySet(), "status")

  private val documentValidationStatusAdapter: JsonAdapter<IdentityDocumentValidationStatusesDte> =
      moshi.adapter(IdentityDocumentValidationStatusesDte::class.java, emptySet(), "documentValidationStatus")

  /**
   * One String adapter serves every String property, both when reading and writing; the name
   * passed is only a label for the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "patientId") 

  private val oidTypeAdapter: JsonAdapter<OIDTypeEnumDte?> = moshi.adapter(OIDTypeEnumDte::class.java, emptySet(),
      "oidType") 

  private val birthDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(),
      "birthDate") 

  private val birthPlaceAdapter: JsonAdapter<PlaceCo?> = moshi.adapter(PlaceCo::class.java, emptySet(),
      "birthPlace") 

  private val attributeAdapter: JsonAdapter<NHIAttributesDte?> = moshi.adapter(NHIAttributesDte::class.java,
      emptySet(), "attribute") 

  /**
   * Built with Types.newParameterizedType so the lookup is for List<String> rather than a raw
   * List.
   */
  private val possibleBirthFirstNameAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "possibleBirthFirstName") 

  private val documentRefusalReasonAdapter: JsonAdapter<IdentityDocumentRefusalReasonsDte?> =
      moshi.adapter(IdentityDocumentRefusalReasonsDte::class.java, emptySet(), "documentRefusalReason")

  @Volatile
  private var cachedConstructor: Constructor<NHIDoctorResponseDto>? = null

  override fun fromJson(reader: JsonReader): NHIDoctorResponseDto {
    var birthGender: GendersDte? = null
    var status: NHIIdentityStatusDte? = null
    var documentValidationStatus: IdentityDocumentValidationStatusesDte? = null
    var patientId: String? = null
    var nhiRegistrationNumber: String? = null
    var oid: String? = null
    var oidType: OIDTypeEnumDte? = null
    var birthLastName: String? = null
    var birthFirstName: String? = null
    var birthFirstNames: String? = null
    var unQualifiedBirthDate: String? = null
    var birthDate: LocalDate? = null
    var birthPlace: PlaceCo? = null
    var usedLastName: String? = null
    var usedFirstName: String? = null
    var attribute: NHIAttributesDte? = null
    var possibleBirthFirstName: List<String>? = null
    var documentRefusalReason: IdentityDocumentRefusalReasonsDte? = null
    // Starts with all bits set; reading optional property n (positions 3 to 17) clears bit n, so a
    // bit still set at the end means that property never appeared in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The three required properties reject an explicit JSON null here; if the name is missing
        // altogether, missingProperty is thrown later when the object is built.
        0 -> birthGender = birthGenderAdapter.fromJson(reader) ?: throw unexpectedNull("birthGender",
                "birthGender", reader)
        1 -> status = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
                reader)
        2 -> documentValidationStatus = documentValidationStatusAdapter.fromJson(reader) ?:
                throw unexpectedNull("documentValidationStatus", "documentValidationStatus", reader)
        3 -> {
          patientId = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed to
          // the constructor instead of the default; a repeated name overwrites the earlier value
          // and clears the same bit again.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nhiRegistrationNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          oid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          oidType = oidTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          birthLastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          birthFirstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          birthFirstNames = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          unQualifiedBirthDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          birthDate = birthDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          birthPlace = birthPlaceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          usedLastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          usedFirstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          attribute = attributeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          possibleBirthFirstName = possibleBirthFirstNameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          documentRefusalReason = documentRefusalReasonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffc0007 is the mask with bits 3 to 17 all cleared, so the ordinary constructor is used
    // only when every optional name was present. Example: if the JSON holds only the three
    // required names plus patientId, mask0 is -1 and 0xfffffff7, which is 0xfffffff7; that does
    // not equal 0xfffc0007, so the else branch runs.
    return if (mask0 == 0xfffc0007.toInt()) {
      NHIDoctorResponseDto(
          birthGender = birthGender ?: throw missingProperty("birthGender", "birthGender", reader),
          status = status ?: throw missingProperty("status", "status", reader),
          documentValidationStatus = documentValidationStatus ?: throw missingProperty("documentValidationStatus",
              "documentValidationStatus", reader),
          patientId = patientId,
          nhiRegistrationNumber = nhiRegistrationNumber,
          oid = oid,
          oidType = oidType,
          birthLastName = birthLastName,
          birthFirstName = birthFirstName,
          birthFirstNames = birthFirstNames,
          unQualifiedBirthDate = unQualifiedBirthDate,
          birthDate = birthDate,
          birthPlace = birthPlace,
          usedLastName = usedLastName,
          usedFirstName = usedFirstName,
          attribute = attribute,
          possibleBirthFirstName = possibleBirthFirstName,
          documentRefusalReason = documentRefusalReason
      )
    } else {
      // Looks up the synthetic constructor that takes the eighteen properties plus an int mask and
      // a marker; it uses the declared default for each parameter whose mask bit is still set and
      // ignores the value passed in that slot.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NHIDoctorResponseDto> = this.cachedConstructor ?:
          NHIDoctorResponseDto::class.java.getDeclaredConstructor(GendersDte::class.java, NHIIdentityStatusDte::class.java,
          IdentityDocumentValidationStatusesDte::class.java, String::class.java, String::class.java,
          String::class.java, OIDTypeEnumDte::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, LocalDate::class.java, PlaceCo::class.java, String::class.java,
          String::class.java, NHIAttributesDte::class.java, List::class.java,
          IdentityDocumentRefusalReasonsDte::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      // The arguments go in declaration order, followed by mask0 and a null marker; the required
      // three are still checked for absence first, so a missing one throws before reflection is
      // reached.
      localConstructor.newInstance(
          birthGender ?: throw missingProperty("birthGender", "birthGender", reader),
          status ?: throw missingProperty("status", "status", reader),
          documentValidationStatus ?: throw missingProperty("documentValidationStatus",
              "documentValidationStatus", reader),
          patientId,
          nhiRegistrationNumber,
          oid,
          oidType,
          birthLastName,
          birthFirstName,
          birthFirstNames,
          unQualifiedBirthDate,
          birthDate,
          birthPlace,
          usedLastName,
          usedFirstName,
          attribute,
          possibleBirthFirstName,
          documentRefusalReason,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NHIDoctorResponseDto?) {
    if (value_ == null) {
      // A non-null adapter by contract; callers needing null support wrap it with nullSafe(), as
      // the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether a null value actually appears in
    // the output depends on the writer's serializeNulls setting.
    writer.name("birthGender")
    birthGenderAdapter.toJson(writer, value_.birthGender)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("documentValidationStatus")
    documentValidationStatusAdapter.toJson(writer, value_.documentValidationStatus)
    writer.name("patientId")
    stringAdapter.toJson(writer, value_.patientId)
    writer.name("nhiRegistrationNumber")
    stringAdapter.toJson(writer, value_.nhiRegistrationNumber)
    writer.name("oid")
    stringAdapter.toJson(writer, value_.oid)
    writer.name("oidType")
    oidTypeAdapter.toJson(writer, value_.oidType)
    writer.name("birthLastName")
    stringAdapter.toJson(writer, value_.birthLastName)
    writer.name("birthFirstName")
    stringAdapter.toJson(writer, value_.birthFirstName)
    writer.name("birthFirstNames")
    stringAdapter.toJson(writer, value_.birthFirstNames)
    writer.name("unQualifiedBirthDate")
    stringAdapter.toJson(writer, value_.unQualifiedBirthDate)
    writer.name("birthDate")
    birthDateAdapter.toJson(writer, value_.birthDate)
    writer.name("birthPlace")
    birthPlaceAdapter.toJson(writer, value_.birthPlace)
    writer.name("usedLastName")
    stringAdapter.toJson(writer, value_.usedLastName)
    writer.name("usedFirstName")
    stringAdapter.toJson(writer, value_.usedFirstName)
    writer.name("attribute")
    attributeAdapter.toJson(writer, value_.attribute)
    writer.name("possibleBirthFirstName")
    possibleBirthFirstNameAdapter.toJson(writer, value_.possibleBirthFirstName)
    writer.name("documentRefusalReason")
    documentRefusalReasonAdapter.toJson(writer, value_.documentRefusalReason)
    writer.endObject()
  }

  /**
   * The 42 is only an initial capacity for the builder.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NHIDoctorResponseDto").append(')')
    }
}
