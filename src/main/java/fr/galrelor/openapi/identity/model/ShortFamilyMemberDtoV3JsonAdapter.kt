/*
 * Reads and writes ShortFamilyMemberDtoV3 as a JSON object in which idUser, gender and birthdate
 * must be present and non-null, while patientId, firstname and lastname may be absent or null.
 * fromJson matches names against the options table and hands each value to a child adapter
 * obtained from Moshi at construction. It also records in mask0 which optional properties
 * appeared. If all three appeared it calls the primary constructor; otherwise it calls Kotlin's
 * default-argument constructor, looked up once by reflection and cached in constructorRef, and
 * passes the mask so absent properties take their defaults.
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

class ShortFamilyMemberDtoV3JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortFamilyMemberDtoV3>() {
    /**
     * The index order is the contract for the when branches in fromJson: selectName returns 0 for
     * idUser through 5 for lastname and -1 for any other name, so reordering or inserting a name
     * means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "idUser",
            "gender",
            "birthdate",
            "patientId",
            "firstname",
            "lastname"
        )

    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "idUser"
        )

    private val genderAdapter: JsonAdapter<GendersDte> =
        moshi.adapter(
            GendersDte::class.java,
            emptySet(),
            "gender"
        )

    private val birthdateAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "birthdate"
        )

    /**
     * One String adapter serves patientId, firstname and lastname; it is typed nullable because a
     * JSON null for these properties is stored as null rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "patientId"
        )

    @Volatile
    private var constructorRef: Constructor<ShortFamilyMemberDtoV3>? = null

    override fun fromJson(reader: JsonReader): ShortFamilyMemberDtoV3? {
        var idUser: UUID? = null
        var gender: GendersDte? = null
        var birthdate: OffsetDateTime? = null

        var patientId: String? = null
        var firstname: String? = null
        var lastname: String? = null

        reader.beginObject()
        // All bits start set; bits 3, 4 and 5 match the parameter positions of patientId,
        // firstname and lastname and are cleared once that property is read, even when its value
        // is null. A property repeated in the input is simply read again, so its last value wins.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // --- requis ---
                0 ->
                    idUser =
                        uuidAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "idUser",
                            "idUser",
                            reader
                        )
                1 ->
                    gender =
                        genderAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "gender",
                            "gender",
                            reader
                        )
                2 ->
                    birthdate =
                        birthdateAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "birthdate",
                            "birthdate",
                            reader
                        )

                // --- optionnels ---
                3 -> {
                    patientId =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and
                        0x00000008.inv()
                }

                4 -> {
                    firstname =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and
                        0x00000010.inv()
                }

                5 -> {
                    lastname =
                        stringAdapter.fromJson(
                            reader
                        )
                    mask0 =
                        mask0 and
                        0x00000020.inv()
                }

                -1 -> {
                    // For a name outside options, both the name and its whole value, nested
                    // objects or arrays included, are consumed so the loop resumes at the next
                    // property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // bits 3..5 cleared: every optional field was present
        if (mask0 ==
            -57
        ) {
            // This path needs no reflection: mask0 equals -57, that is -1 with 0x38 cleared, only
            // when all three optional properties were read. The required properties are still
            // checked because they may never have appeared; a present JSON null was already
            // rejected inside the loop.
            return ShortFamilyMemberDtoV3(
                idUser =
                    idUser
                        ?: throw Util.missingProperty(
                            "idUser",
                            "idUser",
                            reader
                        ),
                gender =
                    gender
                        ?: throw Util.missingProperty(
                            "gender",
                            "gender",
                            reader
                        ),
                birthdate =
                    birthdate
                        ?: throw Util.missingProperty(
                            "birthdate",
                            "birthdate",
                            reader
                        ),
                patientId =
                    patientId,
                firstname =
                    firstname,
                lastname =
                    lastname
            )
        }

        var ctor =
            constructorRef
        if (ctor == null) {
            // The type list must mirror the six properties in order, followed by the Int mask and
            // the marker type Kotlin appends to its default-argument constructor; a mismatch
            // throws NoSuchMethodException here.
            ctor =
                ShortFamilyMemberDtoV3::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    GendersDte::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            constructorRef =
                ctor
        }
        // For example, if patientId is the only optional property read, mask0 is -9 (bit 3
        // cleared), so the still-set bits 4 and 5 make the constructor apply the defaults of
        // firstname and lastname; the trailing null fills the marker parameter.
        return ctor.newInstance(
            idUser
                ?: throw Util.missingProperty(
                    "idUser",
                    "idUser",
                    reader
                ),
            gender
                ?: throw Util.missingProperty(
                    "gender",
                    "gender",
                    reader
                ),
            birthdate
                ?: throw Util.missingProperty(
                    "birthdate",
                    "birthdate",
                    reader
                ),
            patientId,
            firstname,
            lastname,
            mask0,
            null
        )
    }

    /**
     * Writes all six properties in options order. Null optional strings still go through
     * stringAdapter, so whether their names appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ShortFamilyMemberDtoV3?
    ) {
        // A null DTO is refused here; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name(
            "idUser"
        )
        uuidAdapter.toJson(
            writer,
            value.idUser
        )

        writer.name(
            "gender"
        )
        genderAdapter.toJson(
            writer,
            value.gender
        )

        writer.name(
            "birthdate"
        )
        birthdateAdapter.toJson(
            writer,
            value.birthdate
        )

        writer.name(
            "patientId"
        )
        stringAdapter.toJson(
            writer,
            value.patientId
        )

        writer.name(
            "firstname"
        )
        stringAdapter.toJson(
            writer,
            value.firstname
        )

        writer.name(
            "lastname"
        )
        stringAdapter.toJson(
            writer,
            value.lastname
        )
        writer.endObject()
    }

    override fun toString():
            String =
        "GeneratedJsonAdapter(ShortFamilyMemberDtoV3)"
}
