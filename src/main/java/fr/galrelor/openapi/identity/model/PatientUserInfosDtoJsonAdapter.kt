/*
 * Converts PatientUserInfosDto to and from a JSON object. Each property goes through a delegate
 * adapter for UUID, Boolean, String or List<String>, and these are looked up once when the adapter
 * is built. fromJson reads keys in any order, skips unknown ones and records in a bit mask which
 * optional properties it saw. idUser and isPasswordExpired must be present and non-null. If every
 * optional key was seen it calls the constructor directly; otherwise it calls a default-argument
 * constructor through reflection, cached in constructorRef across calls. toJson writes all seven
 * properties in a fixed order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PatientUserInfosDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PatientUserInfosDto>() {
    /**
     * selectName returns the index of a name in this list, so the branches of the when in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUser", "isPasswordExpired", "lastname", "firstname",
        "patientId", "roles", "profiles"
    )
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
        emptySet(), "idUser")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPasswordExpired")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lastname")
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "roles")

    /**
     * Holds the reflective constructor after its first lookup. Concurrent first calls may each
     * look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PatientUserInfosDto>? = null

    override fun fromJson(reader: JsonReader): PatientUserInfosDto {
        var idUser: UUID? = null
        var isPasswordExpired: Boolean? = null
        var lastname: String? = null
        var firstname: String? = null
        var patientId: String? = null
        var roles: List<String>? = null
        var profiles: List<String>? = null
        // Starts with every bit set. Bits 2 to 6 are cleared as lastname through profiles are
        // read, matching their positions in the constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, including a nested object
                    // or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for idUser fails here, while a missing idUser key fails only
                    // when the object is built.
                    idUser = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                }
                1 -> {
                    isPasswordExpired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPasswordExpired",
                        "isPasswordExpired", reader)
                }
                2 -> {
                    lastname = stringAdapter.fromJson(reader)
                    // A key that is present but null still clears its bit, so the explicit null is
                    // passed on instead of the default.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    patientId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    roles = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    profiles = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF83 is -1 with 0x7C cleared, so bits 2 to 6 are all off. For example, a body with
        // only idUser, isPasswordExpired and lastname leaves 0xFFFFFFFB and takes the reflective
        // path.
        if (mask0 == 0xFFFFFF83.toInt()) {
            return PatientUserInfosDto(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                isPasswordExpired = isPasswordExpired
                    ?: throw Util.missingProperty("isPasswordExpired", "isPasswordExpired",
                        reader),
                lastname = lastname,
                firstname = firstname,
                patientId = patientId,
                roles = roles,
                profiles = profiles
            )
        } else {
            // The trailing Int and marker parameters select the constructor that takes a mask of
            // arguments to default. mask0 and null fill those two slots.
            val localConstructor: Constructor<PatientUserInfosDto> = this.constructorRef
                ?: PatientUserInfosDto::class.java.getDeclaredConstructor(
                    UUID::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                isPasswordExpired ?: throw Util.missingProperty("isPasswordExpired",
                    "isPasswordExpired", reader), lastname,
                firstname, patientId, roles,
                profiles, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PatientUserInfosDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, value.idUser)
        writer.name("isPasswordExpired")
        booleanAdapter.toJson(writer, value.isPasswordExpired)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("patientId")
        stringAdapter.toJson(writer, value.patientId)
        writer.name("roles")
        stringListAdapter.toJson(writer, value.roles)
        writer.name("profiles")
        stringListAdapter.toJson(writer, value.profiles)
        writer.endObject()
    }

    /**
     * 41 is the result's length: 21 characters of prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PatientUserInfosDto").append(')')
    }
}
