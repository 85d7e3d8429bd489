/*
 * Converts CreateVisioSessionsDto to and from JSON objects with the keys refDoctor, refPatient and
 * roomName, using Moshi's UUID and String adapters. Reading fills nullable locals and records in a
 * bitmask which defaultable parameters were seen. It then calls either the plain constructor or a
 * defaults constructor found by reflection, which is cached in a volatile field after the first
 * lookup. Writing emits the three keys in a fixed order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateVisioSessionsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVisioSessionsDto>() {
  /**
   * The position of each name in this list is the branch number selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refDoctor", "refPatient",
      "roomName")

  /**
   * One UUID adapter serves both refDoctor and refPatient.
   */
  private val refDoctorAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "refDoctor")

  private val roomNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "roomName")

  @Volatile
  private var constructorCache: Constructor<CreateVisioSessionsDto>? = null

  override fun fromJson(reader: JsonReader): CreateVisioSessionsDto {
    var refDoctor: UUID? = null
    var refPatient: UUID? = null
    var roomName: String? = null
    // Bit 2 (0x4) stands for roomName and is cleared when that key is read, so every parameter not
    // read keeps its bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> refDoctor = refDoctorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDoctor",
            "refDoctor", reader)
        1 -> refPatient = refDoctorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refPatient",
            "refPatient", reader)
        2 -> {
          roomName = roomNameAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with only bit 2 cleared, meaning roomName came from the JSON and the plain
    // constructor applies; a missing required id still throws here.
    if (mask0 == 0xfffffffb.toInt()) {
      return CreateVisioSessionsDto(refDoctor = refDoctor ?: throw Util.missingProperty("refDoctor",
          "refDoctor", reader), refPatient = refPatient ?: throw Util.missingProperty("refPatient",
          "refPatient", reader), roomName = roomName)
    } else {
      // When roomName is absent, the mask goes to the defaults constructor, and its set bit makes
      // that constructor use roomName's declared default. A concurrent first call may look the
      // constructor up twice, and either result is stored.
      val localConstructor: Constructor<CreateVisioSessionsDto> = this.constructorCache
          ?: CreateVisioSessionsDto::class.java.getDeclaredConstructor(UUID::class.java,
          UUID::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      return localConstructor.newInstance(refDoctor ?: throw Util.missingProperty("refDoctor",
          "refDoctor", reader), refPatient ?: throw Util.missingProperty("refPatient", "refPatient",
          reader), roomName, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: CreateVisioSessionsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refDoctor")
    refDoctorAdapter.toJson(writer, value_.refDoctor)
    writer.name("refPatient")
    refDoctorAdapter.toJson(writer, value_.refPatient)
    writer.name("roomName")
    roomNameAdapter.toJson(writer, value_.roomName)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateVisioSessionsDto").append(')') }
}
