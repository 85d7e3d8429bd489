/*
 * Reads and writes ReimbursableDialogueRootPatientDto as JSON, using three property adapters.
 * birthDate is required: a null read value or a missing key ends in a thrown exception. The four
 * optional properties clear bits in a mask as they are read. When all four optional properties
 * were read, the primary constructor is used. Otherwise a cached defaults constructor found by
 * reflection receives the mask.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ReimbursableDialogueRootPatientDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReimbursableDialogueRootPatientDto>() {

  /**
   * The when branches follow this order: 0 birthDate, 1 firstName, 2 lastName, 3 ssn, 4
   * insuranceCard.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthDate", "firstName", "lastName", "ssn", "insuranceCard")

  private val birthDateAdapter: JsonAdapter<java.time.OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthDate")

  /**
   * firstName, lastName and ssn all share this one adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

  private val insuranceCardAdapter: JsonAdapter<ApiInsuranceCardDto?> = moshi.adapter(ApiInsuranceCardDto::class.java, emptySet(), "insuranceCard")

  @Volatile
  private var constructorCache: Constructor<ReimbursableDialogueRootPatientDto>? = null

  override fun fromJson(reader: JsonReader): ReimbursableDialogueRootPatientDto {
    var birthDate: java.time.OffsetDateTime? = null
    var firstName: String? = null
    var lastName: String? = null
    var ssn: String? = null
    var insuranceCard: ApiInsuranceCardDto? = null
    // Bit 0 belongs to birthDate and is never cleared, because that property has no default. Bits
    // 1 to 4 are cleared when the optional keys are read.
    var mask0 = -1
    reader.b()
    while (reader.n()) {
      when (reader.J(this.options)) {
        -1 -> {
          reader.M()
          reader.P()
        }
        0 -> {
          // A null birthDate value in the JSON throws at once, before the remaining keys are read.
          birthDate = this.birthDateAdapter.fromJson(reader) ?: throw Util.l("birthDate", "birthDate",
              reader)
        }
        1 -> {
          firstName = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          lastName = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          ssn = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          insuranceCard = this.insuranceCardAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.i()
    // -31 is -1 with bits 1 to 4 cleared. Since bit 0 always stays set, this means all four
    // optional keys were present.
    if (mask0 == -31) {
      return ReimbursableDialogueRootPatientDto(
          birthDate = birthDate ?: throw Util.f("birthDate", "birthDate", reader),
          firstName = firstName,
          lastName = lastName,
          ssn = ssn,
          insuranceCard = insuranceCard)
    } else {
      // Example: JSON with only birthDate and ssn leaves mask0 at -9. Bits 1, 2 and 4 are set, so
      // firstName, lastName and insuranceCard take their null defaults.
      val localConstructor: Constructor<ReimbursableDialogueRootPatientDto>? = this.constructorCache
      val localConstructor_u0020 =
          if (localConstructor == null) {
            val constructor =
                ReimbursableDialogueRootPatientDto::class.java.getDeclaredConstructor(OffsetDateTime::class.java,
                    String::class.java, String::class.java, String::class.java, ApiInsuranceCardDto::class.java,
                    Int::class.javaPrimitiveType, Util.c)
            this.constructorCache = constructor
            constructor
          } else {
            localConstructor
          }
      // birthDate is checked again here, so a missing key throws before the constructor runs in
      // this branch too.
      return localConstructor_u0020.newInstance(
          birthDate ?: throw Util.f("birthDate", "birthDate", reader),
          firstName,
          lastName,
          ssn,
          insuranceCard,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReimbursableDialogueRootPatientDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.p("birthDate")
    this.birthDateAdapter.toJson(writer, value_.birthDate)
    writer.p("firstName")
    this.stringAdapter.toJson(writer, value_.firstName)
    writer.p("lastName")
    this.stringAdapter.toJson(writer, value_.lastName)
    writer.p("ssn")
    this.stringAdapter.toJson(writer, value_.ssn)
    writer.p("insuranceCard")
    this.insuranceCardAdapter.toJson(writer, value_.insuranceCard)
    writer.l()
  }

  /**
   * Capacity 56 matches the result: a 21-character prefix, a 34-character class name and a closing
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(")
    append("ReimbursableDialogueRootPatientDto")
    append(')')
  }
}
