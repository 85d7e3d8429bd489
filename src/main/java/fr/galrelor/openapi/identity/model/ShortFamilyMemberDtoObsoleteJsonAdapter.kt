/*
 * Reads and writes ShortFamilyMemberDtoObsolete as a JSON object through Moshi, using one adapter
 * per member type that it fetches at construction. fromJson fills six locals and throws when
 * gender, idUser or birthdate is null or absent. It also clears a mask bit for each optional
 * string it sees. With all three strings present it calls the constructor directly; otherwise a
 * cached reflective constructor receives the mask, and the class's null defaults fill the gaps.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.util.StringUtil
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class ShortFamilyMemberDtoObsoleteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortFamilyMemberDtoObsolete>() {
    /**
     * The index of each name is what selectName returns and what the when branches in fromJson
     * match on, so the order here and the order of those branches must agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gender",
        "idUser",
        "birthdate",
        "patientId",
        "firstname",
        "lastname",
    )

    private val gendeAdapter: JsonAdapter<Gender> = moshi.adapter<Gender>(Gender::class.java, emptySet(), "gender")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "idUser")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * One nullable String adapter serves patientId, firstname and lastname, and an explicit JSON
     * null for any of them is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "patientId")

    @Volatile
    private var constructorRef: Constructor<ShortFamilyMemberDtoObsolete>? = null

    override fun toString(): String {
        return StringUtil.concatWithCapacity(50, "GeneratedJsonAdapter(ShortFamilyMemberDtoObsolete)")
    }

    override fun fromJson(reader: JsonReader): ShortFamilyMemberDtoObsolete? {
        var gender: Gender? = null
        var idUser: UUID? = null
        var birthdate: OffsetDateTime? = null
        var patientId: String? = null
        var firstname: String? = null
        var lastname: String? = null
        // All bits start set. Bits 3, 4 and 5 (0x8, 0x10, 0x20) are cleared as patientId,
        // firstname and lastname, which are parameters 3 to 5, are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gender = gendeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                }
                1 -> {
                    idUser = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                }
                2 -> {
                    birthdate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
                }
                3 -> {
                    patientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // mask0 keeps a set bit for each defaulted parameter absent from the JSON; the synthetic constructor fills those in.
        if (mask0 == (0x20 or 0x10 or 0x8).inv()) {
            // Taken only when all three optional keys appeared, so mask0 equals the inverse of
            // 0x38 and no defaults are needed. The required fields are still checked for absence
            // here.
            return ShortFamilyMemberDtoObsolete(
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                patientId = patientId,
                firstname = firstname,
                lastname = lastname,
            )
        } else {
            // Example: JSON with only gender, idUser, birthdate and firstname leaves mask0 as the
            // inverse of 0x10. Bits 0x8 and 0x20 stay set, so the constructor defaults patientId
            // and lastname.
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // Looks up the synthetic constructor that takes the six member types, a primitive
                // int mask and the DEFAULT_CONSTRUCTOR_MARKER type, then caches it in
                // constructorRef.
                localConstructorRef = ShortFamilyMemberDtoObsolete::class.java.getDeclaredConstructor(
                    Gender::class.java, UUID::class.java, OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also{ this.constructorRef = it }
            }
            val constructor: Constructor<ShortFamilyMemberDtoObsolete> = localConstructorRef
            if (gender == null) throw Util.missingProperty("gender", "gender", reader)
            if (idUser == null) throw Util.missingProperty("idUser", "idUser", reader)
            if (birthdate == null) throw Util.missingProperty("birthdate", "birthdate", reader)
            // Eight slots: the six members, mask0 at index 6 and a null marker at index 7,
            // matching the parameter order looked up above.
            val args = arrayOfNulls<Any>(8)
            args[0] = gender
            args[1] = idUser
            args[2] = birthdate
            args[3] = patientId
            args[4] = firstname
            args[5] = lastname
            args[6] = mask0
            args[7] = null
            return constructor.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShortFamilyMemberDtoObsolete?) {
        // Rejects a null root, then writes all six members in declaration order; whether null
        // strings appear depends on the writer's serializeNulls setting.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("gender")
        gendeAdapter.toJson(writer, value_.gender)
        writer.name("idUser")
        uUIDAdapter.toJson(writer, value_.idUser)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value_.birthdate)
        writer.name("patientId")
        nullableStringAdapter.toJson(writer, value_.patientId)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.endObject()
    }
}
