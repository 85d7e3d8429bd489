/*
 * Converts PatientOfferDto to and from a JSON object with fourteen named keys. fromJson matches
 * each key against the options table and decodes its value with one of the delegate adapters,
 * which are built once from the Moshi instance. It collects the results in locals and records in
 * mask0 which optional lists appeared. It then calls the constructor directly, or a reflected
 * default-argument constructor held in cachedConstructor. toJson writes every field back in a
 * fixed order through the same delegates. The order of the options strings, the when branches and
 * the mask bits must stay in step.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

/**
 *  GeneratedJsonAdapter(PatientOfferDto)
 */
public class PatientOfferDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PatientOfferDto>() {
  /**
   * selectName returns a name's index in this list, so id is branch 0 and helpSequence is branch
   * 13. Reordering these strings means renumbering the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "refSpecialty", "code",
      "specialtyLabel", "cta", "description", "name", "logo", "channels", "paidOnly",
      "allowFollowUpEncounter", "isCoveredBySS", "channelsCodeDialogueType", "helpSequence")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "refSpecialty")

  /**
   * Shared by the five string fields: code, specialtyLabel, cta, description and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val offerLogoDtoAdapter: JsonAdapter<OfferLogoDto> =
      moshi.adapter(OfferLogoDto::class.java, emptySet(), "logo")

  private val channelsAdapter: JsonAdapter<List<OfferChannels>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OfferChannels::class.java),
      emptySet(), "channels")

  /**
   * Shared by paidOnly, allowFollowUpEncounter and isCoveredBySS.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "paidOnly")

  /**
   * Typed as nullable, so an absent list or a JSON null decodes to null instead of raising an
   * error, unlike the required fields.
   */
  private val channelCodeDialogueTypesAdapter:
      JsonAdapter<List<ChannelCodeDialogueTypeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChannelCodeDialogueTypeDto::class.java),
      emptySet(), "channelsCodeDialogueType")

  private val helpSequenceAdapter:
      JsonAdapter<List<HelpPageDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HelpPageDto::class.java),
          emptySet(), "helpSequence")

  @Volatile
  private var cachedConstructor: Constructor<PatientOfferDto>? = null

  public override fun fromJson(reader: JsonReader): PatientOfferDto? {
    var id: Int? = null
    var refSpecialty: UUID? = null
    var code: String? = null
    var specialtyLabel: String? = null
    var cta: String? = null
    var description: String? = null
    var name: String? = null
    var logo: OfferLogoDto? = null
    var channels: List<OfferChannels>? = null
    var paidOnly: Boolean? = null
    var allowFollowUpEncounter: Boolean? = null
    var isCoveredBySS: Boolean? = null
    var channelsCodeDialogueType: List<ChannelCodeDialogueTypeDto>? = null
    var helpSequence: List<HelpPageDto>? = null
    // All 32 bits start set. Reading key 12 clears bit 12 (0x1000) and reading key 13 clears bit
    // 13 (0x2000), so a bit still set there marks that optional list as absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, nested content included, so
          // extra fields do not fail decoding.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null in a required field fails at once through unexpectedNull, while
          // an absent key is only detected after the loop. A repeated key overwrites the earlier
          // value.
          id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          refSpecialty = this.uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty",
            reader)
        }
        2 -> {
          code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
        }
        3 -> {
          specialtyLabel = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specialtyLabel",
              "specialtyLabel", reader)
        }
        4 -> {
          cta = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
              reader)
        }
        5 -> {
          description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
              reader)
        }
        6 -> {
          name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        7 -> {
          logo = this.offerLogoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo",
              "logo", reader)
        }
        8 -> {
          channels = this.channelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channels",
              "channels", reader)
        }
        9 -> {
          paidOnly = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidOnly",
              "paidOnly", reader)
        }
        10 -> {
          allowFollowUpEncounter = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowFollowUpEncounter", "allowFollowUpEncounter", reader)
        }
        11 -> {
          isCoveredBySS = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCoveredBySS", "isCoveredBySS", reader)
        }
        12 -> {
          // A JSON null is accepted here and still clears the bit, so an explicit null is passed
          // on rather than replaced by a default.
          channelsCodeDialogueType = channelCodeDialogueTypesAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          helpSequence = helpSequenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffcfff is -1 with bits 12 and 13 cleared, which means both optional lists appeared.
    // Every argument is then known, and the constructor is called directly without reflection.
    if (mask0 == 0xffffcfff.toInt()) {
      return PatientOfferDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        refSpecialty = refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty",
            reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        specialtyLabel = specialtyLabel ?: throw Util.missingProperty("specialtyLabel",
            "specialtyLabel", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
        channels = channels ?: throw Util.missingProperty("channels", "channels", reader),
        paidOnly = paidOnly ?: throw Util.missingProperty("paidOnly", "paidOnly", reader),
        allowFollowUpEncounter = allowFollowUpEncounter ?: throw Util.missingProperty("allowFollowUpEncounter", "allowFollowUpEncounter", reader),
        isCoveredBySS = isCoveredBySS ?: throw Util.missingProperty("isCoveredBySS", "isCoveredBySS", reader),
        channelsCodeDialogueType = channelsCodeDialogueType,
        helpSequence = helpSequence
      )
    } else {
      // Reached when at least one optional list was absent. Example: JSON with
      // channelsCodeDialogueType but no helpSequence leaves mask0 at 0xffffefff, with bit 13 still
      // set.
      val localConstructor: Constructor<PatientOfferDto> = this.cachedConstructor ?:
          run {
        // Kotlin's default-argument constructor takes every parameter, then an Int mask and a
        // marker. A set bit asks it to use that parameter's declared default, and bits of
        // parameters without a default are not consulted. This signature must follow any change to
        // PatientOfferDto's parameters.
        val constructor = PatientOfferDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, UUID::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, OfferLogoDto::class.java, List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.cachedConstructor = constructor
          constructor
        }
      // Required fields are checked on this path as well, so a missing id throws missingProperty
      // either way. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          specialtyLabel ?: throw Util.missingProperty("specialtyLabel", "specialtyLabel", reader),
          cta ?: throw Util.missingProperty("cta", "cta", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          logo ?: throw Util.missingProperty("logo", "logo", reader),
          channels ?: throw Util.missingProperty("channels", "channels", reader),
          paidOnly ?: throw Util.missingProperty("paidOnly", "paidOnly", reader),
          allowFollowUpEncounter ?: throw Util.missingProperty("allowFollowUpEncounter", "allowFollowUpEncounter", reader),
          isCoveredBySS ?: throw Util.missingProperty("isCoveredBySS", "isCoveredBySS", reader),
          channelsCodeDialogueType,
          helpSequence,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PatientOfferDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including both optional lists when they are null, in the same order as
    // the options table.
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("refSpecialty")
    this.uuidAdapter.toJson(writer, value_.refSpecialty)
    writer.name("code")
    this.stringAdapter.toJson(writer, value_.code)
    writer.name("specialtyLabel")
    this.stringAdapter.toJson(writer, value_.specialtyLabel)
    writer.name("cta")
    this.stringAdapter.toJson(writer, value_.cta)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("logo")
    this.offerLogoDtoAdapter.toJson(writer, value_.logo)
    writer.name("channels")
    this.channelsAdapter.toJson(writer, value_.channels)
    writer.name("paidOnly")
    this.booleanAdapter.toJson(writer, value_.paidOnly)
    writer.name("allowFollowUpEncounter")
    this.booleanAdapter.toJson(writer, value_.allowFollowUpEncounter)
    writer.name("isCoveredBySS")
    this.booleanAdapter.toJson(writer, value_.isCoveredBySS)
    writer.name("channelsCodeDialogueType")
    // Null lists are passed straight to their delegates, whose declared types allow null.
    channelCodeDialogueTypesAdapter.toJson(writer, value_.channelsCodeDialogueType)
    writer.name("helpSequence")
    helpSequenceAdapter.toJson(writer, value_.helpSequence)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact result length: 21 for "GeneratedJsonAdapter(", 15 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PatientOfferDto").append(')') }
}
