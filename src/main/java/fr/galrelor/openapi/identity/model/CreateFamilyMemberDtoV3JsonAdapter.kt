/*
 * Converts CreateFamilyMemberDtoV3 to and from JSON with Moshi. fromJson matches each name against
 * the options table and decodes its value with a delegate adapter. Required fields must be present
 * and non-null. For the two optional strings, whether they were seen is tracked in mask0. When
 * both appeared, the primary constructor is called. Otherwise the defaults constructor, looked up
 * once by reflection and cached in constructorCache, is invoked with that mask. toJson emits the
 * nine fields in a fixed order through the same delegates.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class CreateFamilyMemberDtoV3JsonAdapter(moshi: Moshi) : JsonAdapter<CreateFamilyMemberDtoV3>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson are
     * keyed on those indexes. The mask bits for socialSecurityNumber and rpps also equal their
     * positions, 7 and 8. Reordering this list therefore means updating both the branches and the
     * mask constants.
     */
    private val options = JsonReader.Options.of(
        "patientFile",
        "socialSecurityNumberStatus",
        "jaldeNiaStatus",
        "birthdate",
        "firstname",
        "lastname",
        "parentRelationTypeCode",
        "socialSecurityNumber",
        "rpps"
    )

    /**
     * Each delegate is obtained from Moshi once, at construction, and reused by every fromJson and
     * toJson call.
     */
    private val patientFileAdapter: JsonAdapter<CreateFamilyMemberPatientFileDtoV3> = moshi.adapter(
        CreateFamilyMemberPatientFileDtoV3::class.java,
        emptySet(),
        "patientFile"
    )
    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatusDte> =
        moshi.adapter(
            SocialSecurityNumberStatusDte::class.java,
            emptySet(),
            "socialSecurityNumberStatus"
        )
    private val jaldeNiaStatusAdapter: JsonAdapter<PatientsJaldeNiaStatusDte> =
        moshi.adapter(
            PatientsJaldeNiaStatusDte::class.java,
            emptySet(),
            "jaldeNiaStatus"
        )
    private val birthdateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java, emptySet(),
        "birthdate"
    )
    /**
     * This delegate reads the three required strings: firstname, lastname and
     * parentRelationTypeCode. Rejecting null is done by the ?: throw at each call site, not by the
     * delegate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "firstname"
    )
    /**
     * This delegate is used only for the two optional strings, whose null results are stored as
     * they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "socialSecurityNumber")

    /**
     * The reflective lookup happens on the first read that lacks an optional field, and later
     * reads reuse the stored constructor. Two concurrent first reads may each perform the lookup
     * before one result is kept.
     */
    @Volatile
    private var constructorCache: Constructor<CreateFamilyMemberDtoV3>? = null

    override fun fromJson(reader: JsonReader): CreateFamilyMemberDtoV3 {
        // Only parameters 7 and 8 have defaults, so only bits 0x80 and 0x100 are ever cleared.
        // -0x81 and -0x101 are those two bits inverted.
        var mask0 = -1
        var patientFile: CreateFamilyMemberPatientFileDtoV3? = null
        var socialSecurityNumberStatus: SocialSecurityNumberStatusDte? =
            null
        var jaldeNiaStatus: PatientsJaldeNiaStatusDte? = null
        var birthdate: OffsetDateTime? = null
        var firstname: String? = null
        var lastname: String? = null
        var parentRelationTypeCode: String? = null
        var socialSecurityNumber: String? = null
        var rpps: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull. A
                // name that is missing entirely fails later with missingProperty.
                0 -> patientFile =
                    this.patientFileAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "patientFile",
                        "patientFile",
                        reader
                    )

                1 -> socialSecurityNumberStatus =
                    this.socialSecurityNumberStatusAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "socialSecurityNumberStatus",
                        "socialSecurityNumberStatus",
                        reader
                    )

                2 -> jaldeNiaStatus =
                    this.jaldeNiaStatusAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "jaldeNiaStatus",
                        "jaldeNiaStatus",
                        reader
                    )

                3 -> birthdate = this.birthdateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "birthdate",
                    "birthdate", reader
                )

                4 -> firstname = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "firstname",
                    "firstname", reader
                )

                5 -> lastname = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "lastname",
                    "lastname", reader
                )

                // Unlike the two string fields that follow, parentRelationTypeCode has no default,
                // so it needs no mask bit and must always be supplied.
                6 -> parentRelationTypeCode = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "parentRelationTypeCode",
                        "parentRelationTypeCode", reader
                    )

                7 -> {
                    // A JSON null here still clears the bit. null is then passed explicitly, which
                    // for this class matches its default anyway.
                    socialSecurityNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x81
                }

                8 -> {
                    rpps = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x101
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Both optional names present gives -1 with bits 0x80 and 0x100 cleared, which is -0x181.
        // With only rpps present, mask0 stays -0x101. Bit 0x80 is then still set, and the defaults
        // constructor fills socialSecurityNumber with its default of null.
        if (mask0 == -0x181) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CreateFamilyMemberDtoV3(
                patientFile = patientFile ?: throw missingProperty(
                    "patientFile",
                    "patientFile", reader
                ),
                socialSecurityNumberStatus = socialSecurityNumberStatus ?: throw missingProperty(
                    "socialSecurityNumberStatus", "socialSecurityNumberStatus",
                    reader
                ),
                jaldeNiaStatus = jaldeNiaStatus ?: throw missingProperty(
                    "jaldeNiaStatus",
                    "jaldeNiaStatus", reader
                ),
                birthdate = birthdate ?: throw missingProperty(
                    "birthdate", "birthdate",
                    reader
                ),
                firstname = firstname ?: throw missingProperty(
                    "firstname", "firstname",
                    reader
                ),
                lastname = lastname ?: throw missingProperty(
                    "lastname", "lastname",
                    reader
                ),
                parentRelationTypeCode = parentRelationTypeCode ?: throw missingProperty(
                    "parentRelationTypeCode", "parentRelationTypeCode",
                    reader
                ),
                socialSecurityNumber = socialSecurityNumber,
                rpps = rpps
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CreateFamilyMemberDtoV3> =
                this.constructorCache ?: CreateFamilyMemberDtoV3::class.java.getDeclaredConstructor(
                    CreateFamilyMemberPatientFileDtoV3::class.java,
                    SocialSecurityNumberStatusDte::class.java,
                    PatientsJaldeNiaStatusDte::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // The argument order here must match the types given to getDeclaredConstructor: the
            // nine properties, then the int mask, then the marker slot passed as null. A mismatch
            // there throws NoSuchMethodException on the first reflective read.
            return localConstructor.newInstance(
                patientFile
                    ?: throw missingProperty("patientFile", "patientFile", reader),
                socialSecurityNumberStatus
                    ?: throw missingProperty(
                        "socialSecurityNumberStatus",
                        "socialSecurityNumberStatus", reader
                    ),
                jaldeNiaStatus
                    ?: throw missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
                birthdate
                    ?: throw missingProperty("birthdate", "birthdate", reader),
                firstname
                    ?: throw missingProperty("firstname", "firstname", reader),
                lastname
                    ?: throw missingProperty("lastname", "lastname", reader),
                parentRelationTypeCode
                    ?: throw missingProperty(
                        "parentRelationTypeCode",
                        "parentRelationTypeCode", reader
                    ),
                socialSecurityNumber, // Default parameter stub value
                rpps, // Default parameter stub value
                mask0, // Mask value for parameters 0 thru 8
                null, // Default constructor marker
            )
        }
    }

    /**
     * Passing null throws rather than writing JSON null. Every field is written, in this fixed
     * order. Null optional strings are emitted or dropped according to the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: CreateFamilyMemberDtoV3?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("patientFile")
        this.patientFileAdapter.toJson(writer, value.patientFile)
        writer.name("socialSecurityNumberStatus")
        this.socialSecurityNumberStatusAdapter.toJson(writer, value.socialSecurityNumberStatus)
        writer.name("jaldeNiaStatus")
        this.jaldeNiaStatusAdapter.toJson(writer, value.jaldeNiaStatus)
        writer.name("birthdate")
        this.birthdateAdapter.toJson(writer, value.birthdate)
        writer.name("firstname")
        this.stringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        this.stringAdapter.toJson(writer, value.lastname)
        writer.name("parentRelationTypeCode")
        this.stringAdapter.toJson(writer, value.parentRelationTypeCode)
        writer.name("socialSecurityNumber")
        this.nullableStringAdapter.toJson(writer, value.socialSecurityNumber)
        writer.name("rpps")
        this.nullableStringAdapter.toJson(writer, value.rpps)
        writer.endObject()
    }

    /**
     * This text identifies the adapter when it is printed, for example in debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CreateFamilyMemberDtoV3" + ")"
    }
}
