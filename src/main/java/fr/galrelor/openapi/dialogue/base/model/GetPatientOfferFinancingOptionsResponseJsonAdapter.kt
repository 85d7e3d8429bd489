/*
 * Converts GetPatientOfferFinancingOptionsResponse to and from a JSON object using per-property
 * adapters taken from the given Moshi. fromJson fills locals in whatever order names arrive and
 * rejects null or missing values for languageCode, id, totalPrice and status. It records in a mask
 * whether draftValidityEndDate and financingOptions were read, then calls the direct constructor
 * if both were, and the defaults constructor otherwise. toJson emits all six names in declaration
 * order.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class GetPatientOfferFinancingOptionsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetPatientOfferFinancingOptionsResponse>() {
  /**
   * Branch numbers in fromJson are positions in this list, from languageCode at 0 to
   * financingOptions at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("languageCode", "id", "totalPrice",
      "status", "draftValidityEndDate", "financingOptions")

  private val languageCodeAdapter: JsonAdapter<LanguagesCodes> =
      moshi.adapter(LanguagesCodes::class.java, emptySet(), "languageCode")

  /**
   * Despite its general name, this adapter is only used for the id property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "totalPrice")

  private val statusAdapter: JsonAdapter<InvoiceStatuses> =
      moshi.adapter(InvoiceStatuses::class.java, emptySet(), "status")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "draftValidityEndDate")

  /**
   * The parameterized List type keeps the element type, so each array entry is read as a
   * FinancingOptionDto rather than an untyped map.
   */
  private val nullableListOfFinancingOptionDtoAdapter: JsonAdapter<List<FinancingOptionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FinancingOptionDto::class.java),
      emptySet(), "financingOptions")

  @Volatile
  private var constructorRef: Constructor<GetPatientOfferFinancingOptionsResponse>? = null

  override fun fromJson(reader: JsonReader): GetPatientOfferFinancingOptionsResponse {
    var languageCode: LanguagesCodes? = null
    var id: Int? = null
    var totalPrice: Double? = null
    var status: InvoiceStatuses? = null
    var draftValidityEndDate: OffsetDateTime? = null
    var financingOptions: List<FinancingOptionDto>? = null
    // Only bits 4 and 5 are ever cleared, and each stays set when its property was absent so that
    // the defaults constructor substitutes null for it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          languageCode = this.languageCodeAdapter.fromJson(reader) ?: throw
              unexpectedNull("languageCode", "languageCode", reader)
        }
        1 -> {
          // A required value that is JSON null fails immediately with unexpectedNull naming the
          // property.
          id = this.intAdapter.fromJson(reader) ?: throw
              unexpectedNull("id", "id", reader)
        }
        2 -> {
          totalPrice = this.doubleAdapter.fromJson(reader) ?: throw
              unexpectedNull("totalPrice", "totalPrice", reader)
        }
        3 -> {
          status = this.statusAdapter.fromJson(reader) ?: throw
              unexpectedNull("status", "status", reader)
        }
        4 -> {
          // Reading a null still clears the bit, so an explicit null and the default give the same
          // result here, since the default is also null.
          draftValidityEndDate = this.nullableOffsetDateTimeAdapter.fromJson(reader)
          // $mask = $mask and (0x1 shl 4).inv()
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          financingOptions = this.nullableListOfFinancingOptionDtoAdapter.fromJson(reader)
          // $mask = $mask and (0x1 shl 5).inv()
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFCF is -1 with bits 4 and 5 cleared, so this matches only when both optional
    // properties were read. If financingOptions is missing, mask0 is 0xFFFFFFEF, bit 5 stays set,
    // and the defaults constructor fills in null.
    if (mask0 == 0xFFFFFFCF.toInt()) {
      return GetPatientOfferFinancingOptionsResponse(
        languageCode ?:
        throw missingProperty("languageCode", "languageCode", reader), id ?:
        throw missingProperty("id", "id", reader), totalPrice ?:
        throw missingProperty("totalPrice", "totalPrice", reader), status ?:
        throw missingProperty("status", "status", reader), draftValidityEndDate, financingOptions)
    }
    // id and totalPrice are looked up as primitive int and double, and the trailing int and marker
    // parameters belong to Kotlin's synthetic default-arguments constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: GetPatientOfferFinancingOptionsResponse::class.java.getDeclaredConstructor(LanguagesCodes::class.java, Int::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, InvoiceStatuses::class.java, OffsetDateTime::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Required properties are checked again here because an absent name leaves its local null,
    // which produces missingProperty rather than a null argument.
    return localConstructor.newInstance(languageCode ?:
        throw missingProperty("languageCode", "languageCode", reader), id ?:
        throw missingProperty("id", "id", reader), totalPrice ?:
        throw missingProperty("totalPrice", "totalPrice", reader), status ?:
        throw missingProperty("status", "status", reader), draftValidityEndDate, financingOptions,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: GetPatientOfferFinancingOptionsResponse?) {
    // Null input is rejected, and wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("languageCode")
    this.languageCodeAdapter.toJson(writer, value_.languageCode)
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("totalPrice")
    this.doubleAdapter.toJson(writer, value_.totalPrice)
    writer.name("status")
    this.statusAdapter.toJson(writer, value_.status)
    writer.name("draftValidityEndDate")
    this.nullableOffsetDateTimeAdapter.toJson(writer, value_.draftValidityEndDate)
    writer.name("financingOptions")
    this.nullableListOfFinancingOptionDtoAdapter.toJson(writer, value_.financingOptions)
    writer.endObject()
  }

  /**
   * 61 is the exact length of the appended text.
   */
  override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(GetPatientOfferFinancingOptionsResponse)") }
}
