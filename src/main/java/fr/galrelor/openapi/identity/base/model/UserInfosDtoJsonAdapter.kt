/*
 * Converts UserInfosDto to and from JSON objects. fromJson reads known members into locals, and
 * the six optional ones clear bits 1–6 of an int mask. That mask then chooses between the primary
 * constructor and a cached reflective one that takes it. Only idUser is required, so a null or
 * missing idUser ends in a thrown exception. toJson writes all seven properties in declaration
 * order.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor
import java.util.UUID
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import moshiinternal.Util

class UserInfosDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfosDto>() {
    /**
     * The branch numbers in fromJson follow the positions here, and positions 1–6 are the mask
     * bits the optional members clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idUser",
        "lastname",
        "firstname",
        "title",
        "specialties",
        "roles",
        "profiles",
    )

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "idUser",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lastname",
    )

    private val nullableListOfUUIDAdapter: JsonAdapter<List<UUID>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UUID::class.java),
        emptySet(),
        "specialties",
    )

    /**
     * Shared by roles and profiles, both of which are lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "roles",
    )

    /**
     * Filled on the first reflective build and reused afterwards. A race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfosDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserInfosDto)"

    override fun fromJson(reader: JsonReader): UserInfosDto {
        reader.b()
        var idUser: UUID? = null
        var lastname: String? = null
        var firstname: String? = null
        var title: String? = null
        var specialties: List<UUID>? = null
        var roles: List<String>? = null
        var profiles: List<String>? = null
        // A cleared bit marks an optional parameter that was read from the JSON
        var mask0: Int = -1
        while (reader.n()) {
            when (reader.J(options)) {
                -1 -> {
                    reader.M()
                    reader.P()
                }
                0 -> idUser = uUIDAdapter.fromJson(reader)
                    ?: throw Util.l("idUser", "idUser", reader)
                1 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    // 0XFFFFFFFD is (1 shl 1).inv() and clears bit 1 for lastname. Each later
                    // branch clears the next bit, up to bit 6 (0XFFFFFFBF) for profiles.
                    mask0 = mask0 and 0XFFFFFFFD.toInt()
                }
                2 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFFB.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFF7.toInt()
                }
                4 -> {
                    specialties = nullableListOfUUIDAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFEF.toInt()
                }
                5 -> {
                    roles = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFDF.toInt()
                }
                6 -> {
                    profiles = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0XFFFFFFBF.toInt()
                }
            }
        }
        reader.i()
        // 0XFFFFFF81 keeps bits 0 and 7–31 set, so it matches only when all six optional members
        // were read. Example: JSON with only idUser and roles clears bit 5, giving 0xFFFFFFDF,
        // which takes the reflective branch.
        return if (mask0 == 0XFFFFFF81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UserInfosDto(
                idUser = idUser ?: throw Util.f("idUser", "idUser", reader),
                lastname = lastname,
                firstname = firstname,
                title = title,
                specialties = specialties,
                roles = roles,
                profiles = profiles,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserInfosDto> = this.constructorRef
                ?: UserInfosDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.c,
                ).also { this.constructorRef = it }
            // Set mask bits make their parameters use the declared defaults, and every optional
            // property of UserInfosDto defaults to null. The result is therefore the same as
            // passing the null locals.
            localConstructor.newInstance(
                idUser ?: throw Util.f("idUser", "idUser", reader),
                lastname,
                firstname,
                title,
                specialties,
                roles,
                profiles,
                mask0,
                /* DefaultConstructorMarker */null
            )
        }
    }

    /**
     * A null value throws rather than writing null. All seven names reach p, including those whose
     * values are null.
     */
    override fun toJson(writer: JsonWriter, value_: UserInfosDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.p("idUser")
        uUIDAdapter.toJson(writer, value_.idUser)
        writer.p("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.p("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.p("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.p("specialties")
        nullableListOfUUIDAdapter.toJson(writer, value_.specialties)
        writer.p("roles")
        nullableListOfStringAdapter.toJson(writer, value_.roles)
        writer.p("profiles")
        nullableListOfStringAdapter.toJson(writer, value_.profiles)
        writer.l()
    }
}
