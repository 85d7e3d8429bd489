/*
 * Converts StatsDoctorDto to and from a JSON object with Moshi. fromJson matches each key to an
 * index in options and reads its value through one of four per-type adapters, built once in the
 * constructor. It also records in mask0 whether the conversations list key appeared. Once the
 * object closes, it builds the DTO either directly or through the class's default-argument
 * constructor, which is found once by reflection and cached. toJson writes all nine keys in a
 * fixed order using the same adapters.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * A JsonAdapter for [StatsDoctorDto].
 */
class StatsDoctorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatsDoctorDto>() {

  /**
   * The order of names here fixes the indexes that selectName returns and that the when branches
   * in fromJson use, so moving a name shifts which variable it fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("doctorId", "date", "numberOfConversationInProgress",
      "numberOfConversationPooled", "numberOfMessagesCurrentMonth", "numberOfMessagesLastMonth", "timeSpentCurrentMonth",
      "timeSpentLastMonth", "conversationsInProgressSinceTwelveHours")

  private val doctorIdAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "doctorId")

  private val dateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  /**
   * This adapter is fetched once for the primitive int type and is shared by all six counter
   * fields, for both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "numberOfConversationInProgress")

  /**
   * The adapter is built from a parameterized List type, so each element is read and written as a
   * ConversionInProgressDto object rather than as a raw value.
   */
  private val conversationsAdapter: JsonAdapter<List<ConversionInProgressDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConversionInProgressDto::class.java), emptySet(),
      "conversationsInProgressSinceTwelveHours")

  /** suivi du constructeur cache  */
  @Volatile
  private var cachedConstructor: Constructor<StatsDoctorDto>? = null

  /**
   * The capacity of 36 is the exact length of the result: 21 characters for the prefix, 14 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 36) {
    append("GeneratedJsonAdapter(").append("StatsDoctorDto").append(')')
  }

  /**
   * exécuter la lecture de chaque attribut d'un objet json...
   */
  override fun fromJson(reader: JsonReader): StatsDoctorDto {
    // Every local starts as null, so after the loop null means the key never appeared; if a key
    // appears twice, its last value wins.
    var doctorId: UUID? = null
    var date: OffsetDateTime? = null
    var numberOfConversationInProgress: Int? = null
    var numberOfConversationPooled: Int? = null
    var numberOfMessagesCurrentMonth: Int? = null
    var numberOfMessagesLastMonth: Int? = null
    var timeSpentCurrentMonth: Int? = null
    var timeSpentLastMonth: Int? = null
    var conversationsInProgressSinceTwelveHours: List<ConversionInProgressDto>? = null
    // Bit 8 stands for the ninth constructor parameter; when it is still set in -1, that parameter
    // was not read and should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known key, or -1 for any other name.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with unexpectedNull, whereas an
        // absent key only fails after the loop with missingProperty.
        0 -> {
          // lire l'attribut 'doctorId' in StatsDoctorDto
          doctorId = doctorIdAdapter.fromJson(reader) ?: throw unexpectedNull("doctorId", "doctorId",
              reader)
        }
        1 -> {
          // lire l'attribut 'date' in StatsDoctorDto
          date = dateAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)
        }
        2 -> {
          // lire l'attribut 'numberOfConversationInProgress' in StatsDoctorDto
          numberOfConversationInProgress = intAdapter.fromJson(reader) ?: throw unexpectedNull(
              "numberOfConversationInProgress", "numberOfConversationInProgress", reader)
        }
        3 -> {
          // lire l'attribut 'numberOfConversationPooled' in StatsDoctorDto
          numberOfConversationPooled = intAdapter.fromJson(reader) ?: throw unexpectedNull(
              "numberOfConversationPooled", "numberOfConversationPooled", reader)
        }
        4 -> {
          // lire l'attribut 'numberOfMessagesCurrentMonth' in StatsDoctorDto
          numberOfMessagesCurrentMonth = intAdapter.fromJson(reader) ?: throw unexpectedNull(
              "numberOfMessagesCurrentMonth", "numberOfMessagesCurrentMonth", reader)
        }
        5 -> {
          // lire l'attribut 'numberOfMessagesLastMonth' in StatsDoctorDto
          numberOfMessagesLastMonth = intAdapter.fromJson(reader) ?: throw unexpectedNull(
              "numberOfMessagesLastMonth", "numberOfMessagesLastMonth", reader)
        }
        6 -> {
          // lire l'attribut 'timeSpentCurrentMonth' in StatsDoctorDto
          timeSpentCurrentMonth = intAdapter.fromJson(reader) ?: throw unexpectedNull("timeSpentCurrentMonth",
              "timeSpentCurrentMonth", reader)
        }
        7 -> {
          // lire l'attribut 'timeSpentLastMonth' in StatsDoctorDto
          timeSpentLastMonth = intAdapter.fromJson(reader) ?: throw unexpectedNull("timeSpentLastMonth",
              "timeSpentLastMonth", reader)
        }
        // Unlike the other keys, a JSON null is accepted here; the bit is still cleared, so an
        // explicit null reaches the DTO as null rather than as the default.
        8 -> {
          // lire l'attribut 'conversationsInProgressSinceTwelveHours' in StatsDoctorDto
          // cet attribut peut etre a null
          conversationsInProgressSinceTwelveHours = conversationsAdapter.fromJson(reader)
          // on Ote seulement cette attribut de la liste, car c'est la seule attribut qui peut etre a null
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // lire et ignorer la value de l'attribut qu'on n'a pas declare dans 'StatsDoctorDto'
          reader.skipName()
          // Skipping both the name and its value leaves the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all nine keys present, mask0 is -1 and 0xfffffeff, that is -257, so this
    // direct path runs; if the list key was absent, mask0 stays -1 and control falls to the cached
    // reflective constructor, which receives mask0 and a null marker so that Kotlin fills in the
    // list parameter's default; required fields are checked for absence on both paths.
    if (mask0 == 0xfffffeff.toInt()) {
        // s'assurer que chaque propriete requise est effectivement lue
        return StatsDoctorDto(
            doctorId = doctorId ?: throw missingProperty("doctorId", "doctorId", reader),
            date = date ?: throw missingProperty("date", "date", reader),
            numberOfConversationInProgress = numberOfConversationInProgress ?:
                throw missingProperty("numberOfConversationInProgress", "numberOfConversationInProgress", reader),
            numberOfConversationPooled = numberOfConversationPooled ?:
                throw missingProperty("numberOfConversationPooled", "numberOfConversationPooled", reader),
            numberOfMessagesCurrentMonth = numberOfMessagesCurrentMonth ?:
                throw missingProperty("numberOfMessagesCurrentMonth", "numberOfMessagesCurrentMonth", reader),
            numberOfMessagesLastMonth = numberOfMessagesLastMonth ?:
                throw missingProperty("numberOfMessagesLastMonth", "numberOfMessagesLastMonth", reader),
            timeSpentCurrentMonth = timeSpentCurrentMonth ?:
                throw missingProperty("timeSpentCurrentMonth", "timeSpentCurrentMonth", reader),
            timeSpentLastMonth = timeSpentLastMonth ?:
                throw missingProperty("timeSpentLastMonth", "timeSpentLastMonth", reader),
            conversationsInProgressSinceTwelveHours = conversationsInProgressSinceTwelveHours
        )
      }

    // constructeur
    val localConstructor: Constructor<StatsDoctorDto> = cachedConstructor ?:
    StatsDoctorDto::class.java.getDeclaredConstructor(
      UUID::class.java,
      OffsetDateTime::class.java,
      Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType,
      List::class.java,
      Int::class.javaPrimitiveType,
      DefaultConstructorMarker::class.java
    ).also { cachedConstructor = it }
    // pour appeler le constructeur d'instance de l'objet correspondant a la declaration dans une annotation json
    return localConstructor.newInstance(doctorId ?: throw missingProperty("doctorId", "doctorId", reader),
        date ?: throw missingProperty("date", "date", reader), numberOfConversationInProgress ?:
        throw missingProperty("numberOfConversationInProgress", "numberOfConversationInProgress", reader),
            numberOfConversationPooled ?: throw missingProperty("numberOfConversationPooled", "numberOfConversationPooled",
            reader), numberOfMessagesCurrentMonth ?: throw missingProperty("numberOfMessagesCurrentMonth",
            "numberOfMessagesCurrentMonth", reader), numberOfMessagesLastMonth ?:
        throw missingProperty("numberOfMessagesLastMonth", "numberOfMessagesLastMonth", reader),
            timeSpentCurrentMonth ?: throw missingProperty("timeSpentCurrentMonth", "timeSpentCurrentMonth",
            reader), timeSpentLastMonth ?: throw missingProperty("timeSpentLastMonth", "timeSpentLastMonth", reader),
            conversationsInProgressSinceTwelveHours, mask0, /*DefaultConstructorMarker=*/null)
  }

  /**
   * ecriture de tous les attributs vers un json
   */
  override fun toJson(writer: JsonWriter, value_: StatsDoctorDto?) {
    // A null DTO is rejected rather than written; a caller that needs a JSON null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and each call emits every key, including
    // conversationsInProgressSinceTwelveHours when its list is null, which is handed to
    // conversationsAdapter as-is.
    writer.beginObject()
    writer.name("doctorId")
    doctorIdAdapter.toJson(writer, value_.doctorId)

    writer.name("date")
    dateAdapter.toJson(writer, value_.date)

    writer.name("numberOfConversationInProgress")
    intAdapter.toJson(writer, value_.numberOfConversationInProgress)

    writer.name("numberOfConversationPooled")
    intAdapter.toJson(writer, value_.numberOfConversationPooled)

    writer.name("numberOfMessagesCurrentMonth")
    intAdapter.toJson(writer, value_.numberOfMessagesCurrentMonth)

    writer.name("numberOfMessagesLastMonth")
    intAdapter.toJson(writer, value_.numberOfMessagesLastMonth)

    writer.name("timeSpentCurrentMonth")
    intAdapter.toJson(writer, value_.timeSpentCurrentMonth)

    writer.name("timeSpentLastMonth")
    intAdapter.toJson(writer, value_.timeSpentLastMonth)

    writer.name("conversationsInProgressSinceTwelveHours")
    conversationsAdapter.toJson(writer, value_.conversationsInProgressSinceTwelveHours)
    writer.endObject()
  }
}
