/*
 * Converts PractitionerUserInfosDto to and from JSON with Moshi. fromJson reads the object once
 * and keeps each property in a nullable local. It clears one mask bit for each optional key it
 * sees; the three required properties have no bit and throw if absent. When all seven optional
 * keys appear, it calls the plain constructor. Otherwise it calls the cached Kotlin
 * default-argument constructor with the mask. toJson writes all ten keys in declaration order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class PractitionerUserInfosDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PractitionerUserInfosDto>() {

    /**
     * Index order must match the when branches and the bit numbers. An optional key at index n
     * clears bit n, because the keys follow the constructor's parameter order.
     */
    private val options = JsonReader.Options.of(
        "idUser", "isPasswordExpired", "legalMentionConsent",
        "practitionerId", "lastname", "firstname", "title",
        "specialties", "roles", "profiles",
    )

    private val uuidAdapter = moshi.adapter<UUID>(
        UUID::class.java, emptySet(), "idUser",
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isPasswordExpired",
    )

    /**
     * Shared by practitionerId, lastname, firstname and title.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "practitionerId",
    )

    /**
     * MutableList maps to java.util.List, so Moshi's standard list adapter reads each element as a
     * UUID.
     */
    private val listOfUuidAdapter = moshi.adapter<List<UUID>?>(
        Types.newParameterizedType(MutableList::class.java, UUID::class.java), emptySet(), "specialties",
    )

    private val listOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "roles",
    )

    /**
     * Stays null until the first read that lacks an optional key. Volatile, so a constructor
     * stored by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PractitionerUserInfosDto>? = null

    override fun fromJson(reader: JsonReader): PractitionerUserInfosDto {
        var idUser: UUID? = null
        var isPasswordExpired: Boolean? = null
        var legalMentionConsent: Boolean? = null
        var practitionerId: String? = null
        var lastname: String? = null
        var firstname: String? = null
        var title: String? = null
        var specialties: List<UUID>? = null
        var roles: List<String>? = null
        var profiles: List<String>? = null
        // A bit is cleared for each optional property read; any bit still set falls back to its default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Null is refused for the three required
            // properties.
            when (reader.selectName(options)) {
                0 -> idUser =
                    uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                1 -> isPasswordExpired =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPasswordExpired", "isPasswordExpired", reader)
                2 -> legalMentionConsent =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalMentionConsent", "legalMentionConsent", reader)
                3 -> {
                    practitionerId = stringAdapter.fromJson(reader)
                    // Bit 3 is practitionerId's parameter position. An explicit null still clears
                    // the bit, which gives the same null as the default.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    specialties = listOfUuidAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    roles = listOfStringAdapter.fromJson(reader)
                    // From bit 8 on, the mask reaches a second hex digit: 0xFFFFFEFF clears bit 8
                    // for roles, and 0xFFFFFDFF clears bit 9 for profiles.
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    profiles = listOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so unrecognized fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFC07 keeps bits 0 to 2 and bits 10 and up set, and clears bits 3 to 9, so it
        // matches only when every optional key appeared.
        if (mask == 0xFFFFFC07.toInt()) {
            return PractitionerUserInfosDto(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                isPasswordExpired = isPasswordExpired ?: throw Util.missingProperty("isPasswordExpired", "isPasswordExpired", reader),
                legalMentionConsent = legalMentionConsent ?: throw Util.missingProperty("legalMentionConsent", "legalMentionConsent", reader),
                practitionerId = practitionerId,
                lastname = lastname,
                firstname = firstname,
                title = title,
                specialties = specialties,
                roles = roles,
                profiles = profiles,
            )
        }

        // The argument types list the declared parameters in order, including primitive booleans
        // and raw List, then Integer.TYPE for the mask and the marker class. If the data class's
        // properties are reordered, this list, options and the bit masks must all change together.
        val constructor = constructorRef ?: PractitionerUserInfosDto::class.java.getDeclaredConstructor(
            UUID::class.java,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // With only idUser, both flags and roles present, the mask is 0xFFFFFEFF. Bits 3 to 7 and
        // 9 stay set, so those six properties take their null defaults; the final null fills the
        // marker.
        return constructor.newInstance(
            idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
            isPasswordExpired ?: throw Util.missingProperty("isPasswordExpired", "isPasswordExpired", reader),
            legalMentionConsent ?: throw Util.missingProperty("legalMentionConsent", "legalMentionConsent", reader),
            practitionerId,
            lastname,
            firstname,
            title,
            specialties,
            roles,
            profiles,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: PractitionerUserInfosDto?) {
        // Null is refused here; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, and null optional values are passed through to their
        // adapters.
        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, value.idUser)
        writer.name("isPasswordExpired")
        booleanAdapter.toJson(writer, value.isPasswordExpired)
        writer.name("legalMentionConsent")
        booleanAdapter.toJson(writer, value.legalMentionConsent)
        writer.name("practitionerId")
        stringAdapter.toJson(writer, value.practitionerId)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("specialties")
        listOfUuidAdapter.toJson(writer, value.specialties)
        writer.name("roles")
        listOfStringAdapter.toJson(writer, value.roles)
        writer.name("profiles")
        listOfStringAdapter.toJson(writer, value.profiles)
        writer.endObject()
    }

    /**
     * Capacity 46 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(PractitionerUserInfosDto)") }
}
