/*
 * Converts SubscriptionDto to and from JSON with Moshi. fromJson walks the object once, matching
 * each key against a fixed name table and reading values through per-type adapters built at
 * construction. It records in a bit mask which optional keys appeared, and rejects required keys
 * that are absent or null. When every optional key was seen it calls the plain constructor;
 * otherwise it calls Kotlin's synthetic defaults constructor, found reflectively and cached,
 * passing the mask so unseen fields take their defaults. toJson writes all nineteen fields in a
 * fixed order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionDto>() {
  /**
   * 37 is the exact length of the result: 21 characters of prefix, 15 of the type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SubscriptionDto").append(')')
    }

  /**
   * Each name's position here is the index that selectName returns and that fromJson switches on,
   * so 0 is subscriptionId and 18 is productTerms; reordering this list without renumbering the
   * branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId", "refProduct",
      "productLogoId", "dateCreation", "questionCount", "valid", "isPrincipal", "webServiceId",
      "productCode", "productLabel", "productTag", "productMaxQuestionCount", "productLogoRawFile",
      "userCode", "dateEnd", "duration", "status", "productTermsAccepted", "productTerms")

  /**
   * One adapter serves all four UUID fields; the trailing name passed to moshi.adapter only labels
   * errors from the lookup, so naming just the first field has no effect on the others.
   */
  private val uuidAdapter: JsonAdapter<java.util.UUID> = moshi.adapter<java.util.UUID>(
      java.util.UUID::class.java, emptySet(), "subscriptionId")

  private val offsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime> =
      moshi.adapter<java.time.OffsetDateTime>(java.time.OffsetDateTime::class.java, emptySet(),
      "dateCreation")

  private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter<kotlin.Int>(Int::class.java,
      emptySet(), "questionCount")

  private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter<kotlin.Boolean>(Boolean::class.java,
      emptySet(), "valid")

  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(String::class.java,
      emptySet(), "productCode")

  /**
   * Looked up with the boxed Integer type rather than primitive int, matching the nullable Int
   * properties it fills and the boxed parameter types in the constructor lookup.
   */
  private val nullableIntAdapter: JsonAdapter<kotlin.Int?> = moshi.adapter<kotlin.Int?>(Int::class.javaObjectType,
      emptySet(), "productMaxQuestionCount")

  private val byteArrayAdapter: JsonAdapter<kotlin.ByteArray> =
      moshi.adapter<kotlin.ByteArray>(ByteArray::class.java, emptySet(), "productLogoRawFile")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime?> =
      moshi.adapter<java.time.OffsetDateTime?>(java.time.OffsetDateTime::class.java, emptySet(),
      "dateEnd")

  private val nullableBooleanAdapter: JsonAdapter<kotlin.Boolean?> =
      moshi.adapter<kotlin.Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "productTermsAccepted")

  private val productTermsAdapter: JsonAdapter<ShortProductTermsDto?> =
      moshi.adapter<ShortProductTermsDto?>(ShortProductTermsDto::class.java, emptySet(),
      "productTerms")

  /**
   * Holds the synthetic constructor after its first reflective lookup; Volatile makes a stored
   * value visible to other threads, and concurrent first calls may each look it up, which only
   * repeats work since they find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionDto>? = null

  /**
   * Every local starts as null so absence can be detected after the loop; explicit nulls for
   * required keys are rejected as they are read, while missing required keys are only reported
   * once the whole object is consumed.
   */
  public override fun fromJson(reader: JsonReader): SubscriptionDto {
    var subscriptionId: java.util.UUID? = null
    var refProduct: java.util.UUID? = null
    var productLogoId: java.util.UUID? = null
    var dateCreation: java.time.OffsetDateTime? = null
    var questionCount: kotlin.Int? = null
    var valid: kotlin.Boolean? = null
    var isPrincipal: kotlin.Boolean? = null
    var webServiceId: java.util.UUID? = null
    var productCode: kotlin.String? = null
    var productLabel: kotlin.String? = null
    var productTag: kotlin.String? = null
    var productMaxQuestionCount: kotlin.Int? = null
    var productLogoRawFile: kotlin.ByteArray? = null
    var userCode: kotlin.String? = null
    var dateEnd: java.time.OffsetDateTime? = null
    var duration: kotlin.Int? = null
    var status: kotlin.Int? = null
    var productTermsAccepted: kotlin.Boolean? = null
    var productTerms: ShortProductTermsDto? = null
    // All 32 bits start set; each optional key at index 8 to 18 clears the bit of the same number,
    // even when its JSON value is null, so a bit still set later tells the constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key raises unexpectedNull at once, naming the property and
        // the reader's path; a repeated key just overwrites the earlier value.
        0 -> subscriptionId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "subscriptionId", "subscriptionId", reader)
        1 -> refProduct = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refProduct",
            "refProduct", reader)
        2 -> productLogoId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "productLogoId", "productLogoId", reader)
        3 -> dateCreation = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dateCreation", "dateCreation", reader)
        4 -> questionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionCount",
            "questionCount", reader)
        5 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid",
            reader)
        6 -> isPrincipal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrincipal",
            "isPrincipal", reader)
        7 -> webServiceId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webServiceId",
            "webServiceId", reader)
        8 -> {
          productCode = stringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          productLabel = stringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          productTag = stringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          productMaxQuestionCount = nullableIntAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          productLogoRawFile = byteArrayAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          userCode = stringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          dateEnd = nullableOffsetDateTimeAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          duration = nullableIntAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          status = nullableIntAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          productTermsAccepted = nullableBooleanAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          productTerms = productTermsAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x40000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the result is built, so the caller's reader is left
    // positioned after it.
    reader.endObject()
    // 0xfff800ff has exactly bits 8 to 18 clear, the state after all eleven optional keys
    // appeared; a body with only productCode among them leaves mask0 as 0xfffffeff, fails this
    // test and takes the reflective path, since only the synthetic constructor can apply defaults.
    if (mask0 == 0xfff800ff.toInt()) {
      return SubscriptionDto(
          subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
              "subscriptionId", reader),
          refProduct = refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
          productLogoId = productLogoId ?: throw Util.missingProperty("productLogoId",
              "productLogoId", reader),
          dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation",
              reader),
          questionCount = questionCount ?: throw Util.missingProperty("questionCount",
              "questionCount", reader),
          valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
          isPrincipal = isPrincipal ?: throw Util.missingProperty("isPrincipal", "isPrincipal",
              reader),
          webServiceId = webServiceId ?: throw Util.missingProperty("webServiceId",
              "webServiceId", reader),
          productCode = productCode,
          productLabel = productLabel,
          productTag = productTag,
          productMaxQuestionCount = productMaxQuestionCount,
          productLogoRawFile = productLogoRawFile,
          userCode = userCode,
          dateEnd = dateEnd,
          duration = duration,
          status = status,
          productTermsAccepted = productTermsAccepted,
          productTerms = productTerms
      )
    } else {
      // Kotlin gives a class with default arguments an extra constructor taking every property,
      // then an Int mask and a DefaultConstructorMarker; the types listed must match the property
      // order exactly, primitive for non-null Int and Boolean and boxed for nullable ones, or
      // getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubscriptionDto> = this.constructorRef ?:
          SubscriptionDto::class.java.getDeclaredConstructor(java.util.UUID::class.java,
          java.util.UUID::class.java, java.util.UUID::class.java, java.time.OffsetDateTime::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, java.util.UUID::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, ByteArray::class.java,
          String::class.java, java.time.OffsetDateTime::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, ShortProductTermsDto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Arguments mirror the looked-up signature; mask0 fills the mask slot, so each parameter
      // whose bit is still set is replaced by its declared default, and the marker is passed as
      // null. Required fields are still checked here, so a missing one throws missingProperty
      // before construction.
      return localConstructor.newInstance(
          subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader),
          refProduct ?: throw Util.missingProperty("refProduct", "refProduct", reader),
          productLogoId ?: throw Util.missingProperty("productLogoId", "productLogoId", reader),
          dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
          questionCount ?: throw Util.missingProperty("questionCount", "questionCount", reader),
          valid ?: throw Util.missingProperty("valid", "valid", reader),
          isPrincipal ?: throw Util.missingProperty("isPrincipal", "isPrincipal", reader),
          webServiceId ?: throw Util.missingProperty("webServiceId", "webServiceId", reader),
          productCode,
          productLabel,
          productTag,
          productMaxQuestionCount,
          productLogoRawFile,
          userCode,
          dateEnd,
          duration,
          status,
          productTermsAccepted,
          productTerms,
          mask0,
          /*DefaultConstructorMarker*/null)
    }
  }

  /**
   * Emits every property in the same order as the name table, whatever its value; a null nullable
   * property is handed to its adapter as null, and whether its key then appears depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SubscriptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionId")
    uuidAdapter.toJson(writer, value_.subscriptionId)
    writer.name("refProduct")
    uuidAdapter.toJson(writer, value_.refProduct)
    writer.name("productLogoId")
    uuidAdapter.toJson(writer, value_.productLogoId)
    writer.name("dateCreation")
    offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
    writer.name("questionCount")
    intAdapter.toJson(writer, value_.questionCount)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("isPrincipal")
    booleanAdapter.toJson(writer, value_.isPrincipal)
    writer.name("webServiceId")
    uuidAdapter.toJson(writer, value_.webServiceId)
    writer.name("productCode")
    stringAdapter.toJson(writer, value_.productCode)
    writer.name("productLabel")
    stringAdapter.toJson(writer, value_.productLabel)
    writer.name("productTag")
    stringAdapter.toJson(writer, value_.productTag)
    writer.name("productMaxQuestionCount")
    nullableIntAdapter.toJson(writer, value_.productMaxQuestionCount)
    writer.name("productLogoRawFile")
    byteArrayAdapter.toJson(writer, value_.productLogoRawFile)
    writer.name("userCode")
    stringAdapter.toJson(writer, value_.userCode)
    writer.name("dateEnd")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.dateEnd)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("productTermsAccepted")
    nullableBooleanAdapter.toJson(writer, value_.productTermsAccepted)
    writer.name("productTerms")
    productTermsAdapter.toJson(writer, value_.productTerms)
    writer.endObject()
  }
}
