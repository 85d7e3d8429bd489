/*
 * Converts UpdateFamilyMemberDto to and from a JSON object with the keys idUser, birthdate,
 * firstname and lastname. fromJson requires idUser and birthdate to be present and non-null, and
 * it records in mask0 which of firstname and lastname were read. It then calls either the data
 * class constructor directly or the Kotlin defaults constructor, which is found by reflection and
 * cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package fr.galrelor.openapi.identity.base.model

import p7.JsonAdapter
import p7.JsonReader
import p7.JsonWriter
import p7.Moshi
import q7.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker

public class UpdateFamilyMemberDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateFamilyMemberDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("idUser", "birthdate", "firstname",
            "lastname")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "idUser")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * Typed as nullable and shared by firstname and lastname, so a JSON null is stored as null for
     * both.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "firstname")

    @Volatile
    private var constructorRef: Constructor<UpdateFamilyMemberDto>? = null

    /**
     * 43 is the exact length: 21 characters of prefix, 21 of the class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("UpdateFamilyMemberDto").append(')') }

    public override fun fromJson(reader: JsonReader): UpdateFamilyMemberDto {
        var idUser: UUID? = null
        var birthdate: OffsetDateTime? = null
        var firstname: String? = null
        var lastname: String? = null
        // Bits 0 and 1 belong to the required idUser and birthdate and stay set; firstname clears
        // bit 2 and lastname clears bit 3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idUser = uuidAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("idUser", "idUser", reader)
                }
                1 -> {
                    // A JSON null for either required key throws here, while an absent key throws
                    // missingProperty only after the object ends.
                    birthdate = offsetDateTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("birthdate", "birthdate", reader)
                }
                2 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 means both bits 2 and 3 were cleared. Example: a body with idUser, birthdate
        // and firstname but no lastname leaves mask0 at 0xfffffffb, so the defaults constructor
        // sets lastname to null.
        return if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            UpdateFamilyMemberDto(
                idUser = idUser ?: throw Util.missingProperty("idUser", "idUser",
                        reader),
                birthdate = birthdate ?: throw Util.missingProperty("birthdate",
                        "birthdate", reader),
                firstname = firstname,
                lastname = lastname,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which applies the default
            // expressions.
            val localConstructor: Constructor<UpdateFamilyMemberDto> =
                this.constructorRef ?: UpdateFamilyMemberDto::class.java.getDeclaredConstructor(UUID::class.java,
                        OffsetDateTime::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                        this.constructorRef = it }
            // Bits 0 and 1 are still set in the mask passed here, but the defaults constructor
            // applies defaults only to parameters that declare them, so only bits 2 and 3 change
            // the result.
            localConstructor.newInstance(
                idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
                birthdate ?: throw Util.missingProperty("birthdate", "birthdate",
                    reader),
                firstname,
                lastname,
                mask0,
                null
            )
        }
    }

    /**
     * A null DTO is refused; callers who want JSON null must wrap this adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, `value`: UpdateFamilyMemberDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in declaration order, null names included, leaving the
        // handling of nulls to the string adapter and the writer.
        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, `value`.idUser)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, `value`.birthdate)
        writer.name("firstname")
        stringAdapter.toJson(writer, `value`.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, `value`.lastname)
        writer.endObject()
    }
}
