/*
 * Maps DoctorNoteStatusHistoryDto to and from JSON with six keys, reusing one OffsetDateTime
 * adapter for both dates and one String adapter for both names. fromJson requires status,
 * startDate and endDate, and tracks the three optional user fields in a bitmask. When all three
 * optional keys appear, it calls the constructor directly. Otherwise it uses a cached defaults
 * constructor found by reflection, so absent fields get their declared defaults. toJson writes all
 * six keys in declared order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DoctorNoteStatusHistoryDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DoctorNoteStatusHistoryDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "startDate", "endDate",
      "userModifierId", "userModifierFirstname", "userModifierLastname")

  private val statusAdapter: JsonAdapter<FeesNoteStatus> = moshi.adapter(FeesNoteStatus::class.java,
      emptySet(), "status")

  private val startDateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "startDate")

  private val userModifierIdAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "userModifierId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userModifierFirstname")

  /**
   * Filled by fromJson the first time it is needed; it is volatile so other threads see the stored
   * constructor, and a race at most repeats the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<DoctorNoteStatusHistoryDto>? = null

  override fun fromJson(reader: JsonReader): DoctorNoteStatusHistoryDto {
    var status: FeesNoteStatus? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var userModifierId: UUID? = null
    var userModifierFirstname: String? = null
    var userModifierLastname: String? = null
    // Bits 3, 4 and 5 (0x8, 0x10, 0x20) stand for userModifierId, userModifierFirstname and
    // userModifierLastname. Each bit is cleared when its key is read, even when the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for status, startDate or endDate throws at once, before the check
        // for missing keys after the loop.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> startDate = startDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        2 -> endDate = startDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        3 -> {
          userModifierId = userModifierIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          userModifierFirstname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          userModifierLastname = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with 0x38 cleared, so all three optional keys were present. For example,
    // reading only userModifierId gives 0xfffffff7, which fails this test and goes to the defaults
    // constructor with bits 0x10 and 0x20 still set.
    if (mask0 == 0xffffffc7.toInt()) {
      return DoctorNoteStatusHistoryDto(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
          userModifierId = userModifierId,
          userModifierFirstname = userModifierFirstname,
          userModifierLastname = userModifierLastname)
    } else {
      val localConstructor: Constructor<DoctorNoteStatusHistoryDto> = this.constructorCache
          ?: DoctorNoteStatusHistoryDto::class.java.getDeclaredConstructor(FeesNoteStatus::class.java,
          OffsetDateTime::class.java, OffsetDateTime::class.java, UUID::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it
          }
      // Arguments must follow the getDeclaredConstructor types: the six properties, then the mask
      // as an int, then null for the marker parameter. Required fields still throw here if absent.
      return localConstructor.newInstance(status ?: throw Util.missingProperty("status", "status",
          reader), startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          endDate ?: throw Util.missingProperty("endDate", "endDate", reader), userModifierId,
          userModifierFirstname, userModifierLastname, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: DoctorNoteStatusHistoryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("startDate")
    startDateAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    startDateAdapter.toJson(writer, value_.endDate)
    writer.name("userModifierId")
    userModifierIdAdapter.toJson(writer, value_.userModifierId)
    writer.name("userModifierFirstname")
    stringAdapter.toJson(writer, value_.userModifierFirstname)
    writer.name("userModifierLastname")
    stringAdapter.toJson(writer, value_.userModifierLastname)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DoctorNoteStatusHistoryDto").append(')') }
}
