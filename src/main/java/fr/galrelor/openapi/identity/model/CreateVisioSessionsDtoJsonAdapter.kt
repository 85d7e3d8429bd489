package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes CreateVisioSessionsDto. refDoctor and refPatient are required, while roomName
 * may be absent or null.
 */
class CreateVisioSessionsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVisioSessionsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refDoctor", "refPatient",
      "roomName")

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
    // Every bit starts set. Bit 2 is cleared once a roomName key is read, so roomName keeps its
    // default only when the key is absent.
    var mask0 = -1
    reader.b()
    while (reader.h()) {
      when (reader.u(options)) {
        -1 -> {
          reader.y()
          reader.z()
        }
        // Both UUID fields share one adapter. An explicit null throws here instead of being
        // stored.
        0 -> refDoctor = refDoctorAdapter.fromJson(reader) ?: throw Util.l("refDoctor",
            "refDoctor", reader)
        1 -> refPatient = refDoctorAdapter.fromJson(reader) ?: throw Util.l("refPatient",
            "refPatient", reader)
        2 -> {
          roomName = roomNameAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.e()
    // 0xfffffffb is -1 with only bit 2 cleared, meaning roomName was present and the plain
    // constructor can take it directly.
    if (mask0 == 0xfffffffb.toInt()) {
      return CreateVisioSessionsDto(refDoctor = refDoctor ?: throw Util.f("refDoctor",
          "refDoctor", reader), refPatient = refPatient ?: throw Util.f("refPatient",
          "refPatient", reader), roomName = roomName)
    } else {
      // Otherwise the default-argument constructor is looked up once and cached, and mask0 marks
      // roomName for its default. Concurrent first calls may each store the same result.
      val localConstructor: Constructor<CreateVisioSessionsDto> = this.constructorCache
          ?: CreateVisioSessionsDto::class.java.getDeclaredConstructor(UUID::class.java,
          UUID::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      return localConstructor.newInstance(refDoctor ?: throw Util.f("refDoctor",
          "refDoctor", reader), refPatient ?: throw Util.f("refPatient", "refPatient",
          reader), roomName, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: CreateVisioSessionsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("refDoctor")
    refDoctorAdapter.toJson(writer, value_.refDoctor)
    writer.i("refPatient")
    refDoctorAdapter.toJson(writer, value_.refPatient)
    writer.i("roomName")
    roomNameAdapter.toJson(writer, value_.roomName)
    writer.g()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateVisioSessionsDto").append(')') }
}
