/*
 * Reads and writes FamilyMemberInvitationDto as a JSON object with the keys email, firstname,
 * lastname, birthdate and userCode. fromJson scans the keys into local variables and tracks in a
 * bit mask whether userCode appeared. It then builds the object through either the plain
 * constructor or a reflected default-arguments constructor cached in constructorRef. toJson writes
 * the five keys back in a fixed order. Child adapters are looked up once, from the given Moshi
 * instance, when this adapter is built.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class FamilyMemberInvitationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FamilyMemberInvitationDto>() {

    /**
     * Position here is the index selectName returns: 0 is email through 4 is userCode, matching
     * the when branches in fromJson, so the two must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "firstname", "lastname",
        "birthdate", "userCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    /**
     * Moshi ships no adapter for java.time types, so the Moshi instance passed in must provide one
     * for OffsetDateTime or this lookup fails at construction.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    private val userCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "userCode")

    @Volatile
    private var constructorRef: Constructor<FamilyMemberInvitationDto>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): FamilyMemberInvitationDto {
        var email: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var birthdate: OffsetDateTime? = null
        var userCode: String? = null

        reader.beginObject()
        // Starts with all bits set; only bit 4, for userCode, is ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 selectName leaves the name unread, so the unknown key's name and value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails at once; a repeated key
                    // overwrites the earlier value.
                    email = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("email", "email", reader)
                }
                1 -> {
                    firstname = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("firstname", "firstname", reader)
                }
                2 -> {
                    lastname = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lastname", "lastname", reader)
                }
                3 -> {
                    birthdate = offsetDateTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("birthdate", "birthdate", reader)
                }
                4 -> {
                    // A null value is accepted here, and the key being present at all, even with
                    // null, clears bit 4.
                    userCode = userCodeAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a body containing userCode leaves mask at 0xFFFFFFEF and takes the plain
        // constructor. Without userCode, mask stays -1 with bit 4 set, so the reflected
        // constructor applies the class's default for userCode. Required fields absent from the
        // body throw missingProperty in either branch.
        return if (mask == 0xFFFFFFEF.toInt()) {
            FamilyMemberInvitationDto(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                firstname = firstname ?: throw Util.missingProperty("firstname", "firstname",
                        reader),
                lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate",
                    reader),
                userCode = userCode
            )
        } else {
            val localConstructor: Constructor<FamilyMemberInvitationDto> = this.constructorRef
                ?: FamilyMemberInvitationDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    OffsetDateTime::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                userCode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FamilyMemberInvitationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value_.birthdate)
        writer.name("userCode")
        userCodeAdapter.toJson(writer, value_.userCode)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FamilyMemberInvitationDto").append(')')
    }
}
