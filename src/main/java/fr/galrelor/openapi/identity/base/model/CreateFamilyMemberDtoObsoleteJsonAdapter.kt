/*
 * Converts CreateFamilyMemberDtoObsolete to and from JSON in the same way as the adapter for the
 * newer shape, except that only three properties are required and patientFile joins the optional
 * group. fromJson collects values in any name order and clears a bit in mask0 for each of the five
 * optional properties it reads. It then calls either the plain constructor or a defaults
 * constructor found through reflection and cached. toJson writes all eight properties in
 * declaration order.
 */
package fr.galrelor.openapi.identity.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import moshiinternal.Util

/**
 * Reads and writes CreateFamilyMemberDtoObsolete. Here only socialSecurityNumberStatus,
 * jaldeNiaStatus and birthdate are required, and patientFile is optional.
 */
class CreateFamilyMemberDtoObsoleteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateFamilyMemberDtoObsolete>() {
    /**
     * The index of each name here is what selectName returns, and it matches both the when
     * branches below and the parameter order of CreateFamilyMemberDtoObsolete, whose required
     * properties come first.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("socialSecurityNumberStatus", "jaldeNiaStatus", "birthdate",
            "patientFile", "socialSecurityNumber", "rpps", "firstname", "lastname")

    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatus> =
        moshi.adapter(SocialSecurityNumberStatus::class.java, emptySet(),
            "socialSecurityNumberStatus")

    private val jaldeNiaStatusAdapter: JsonAdapter<PatientsJaldeNiaStatus> =
        moshi.adapter(PatientsJaldeNiaStatus::class.java, emptySet(), "jaldeNiaStatus")

    private val birthdateAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * Its value may be null, which fromJson accepts without error for this optional property.
     */
    private val patientFileAdapter: JsonAdapter<CreateFamilyMemberPatientFileDtoObsolete> =
        moshi.adapter(CreateFamilyMemberPatientFileDtoObsolete::class.java, emptySet(), "patientFile")

    /**
     * Shared by socialSecurityNumber, rpps, firstname and lastname, whatever name is passed when
     * it is created.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "socialSecurityNumber")

    /**
     * Set on the first read that needs the defaults constructor; concurrent first reads may each
     * look it up, and each lookup finds the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<CreateFamilyMemberDtoObsolete>? = null

    override fun fromJson(reader: JsonReader): CreateFamilyMemberDtoObsolete {
        var socialSecurityNumberStatus: SocialSecurityNumberStatus? = null
        var jaldeNiaStatus: PatientsJaldeNiaStatus? = null
        var birthdate: OffsetDateTime? = null
        var patientFile: CreateFamilyMemberPatientFileDtoObsolete? = null
        var socialSecurityNumber: String? = null
        var rpps: String? = null
        var firstname: String? = null
        var lastname: String? = null
        // Bit i stands for constructor parameter i. The optional parameters are indices 3 to 7
        // (0x8 to 0x80), and the required bits 0 to 2 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are consumed and dropped, so extra JSON
                    // properties do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property throws at once; absence is detected only
                    // after the loop.
                    socialSecurityNumberStatus =
                        socialSecurityNumberStatusAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("socialSecurityNumberStatus",
                                "socialSecurityNumberStatus", reader)
                }
                1 -> {
                    jaldeNiaStatus = jaldeNiaStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("jaldeNiaStatus", "jaldeNiaStatus",
                            reader)
                }
                2 -> {
                    birthdate = birthdateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("birthdate", "birthdate", reader)
                }
                3 -> {
                    // Unlike the newer adapter, a null or absent patientFile is allowed. Reading
                    // it, even as null, clears bit 0x8, so the value read replaces the null
                    // default.
                    patientFile = patientFileAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    socialSecurityNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    rpps = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff07 equals -1 with 0x8, 0x10, 0x20, 0x40 and 0x80 cleared, so this branch runs
        // only when all five optional properties were present. JSON holding the required
        // properties plus patientFile and firstname ends with mask0 at 0xffffffb7; bits 0x10, 0x20
        // and 0x80 remain set, so the reflective branch defaults those three to null.
        if (mask0 == 0xffffff07.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CreateFamilyMemberDtoObsolete(
                socialSecurityNumberStatus = socialSecurityNumberStatus ?:
                        throw Util.missingProperty("socialSecurityNumberStatus",
                                "socialSecurityNumberStatus", reader),
                jaldeNiaStatus = jaldeNiaStatus ?: throw
                        Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus",
                            reader),
                birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate",
                    reader),
                patientFile = patientFile,
                socialSecurityNumber = socialSecurityNumber,
                rpps = rpps,
                firstname = firstname,
                lastname = lastname
            )
        } else {
            // The parameter list must match the class's own order, with patientFile fourth, then
            // the int mask and the marker type that Kotlin appends to its default-arguments
            // constructor.
            val localConstructor: Constructor<CreateFamilyMemberDtoObsolete> =
                this.constructorCache ?: CreateFamilyMemberDtoObsolete::class.java.getDeclaredConstructor(
                        SocialSecurityNumberStatus::class.java,
                        PatientsJaldeNiaStatus::class.java,
                        OffsetDateTime::class.java,
                        CreateFamilyMemberPatientFileDtoObsolete::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // Required properties are checked for absence before the call, and the final null
            // fills the marker parameter.
            return localConstructor.newInstance(
                socialSecurityNumberStatus ?: throw Util
                        .missingProperty("socialSecurityNumberStatus",
                                "socialSecurityNumberStatus", reader),
                jaldeNiaStatus ?: throw
                Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus",
                    reader),
                birthdate ?: throw Util.missingProperty("birthdate", "birthdate",
                    reader),
                patientFile,
                socialSecurityNumber,
                rpps,
                firstname,
                lastname,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateFamilyMemberDtoObsolete?) {
        // Only non-null objects are written; a null must be handled by the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("socialSecurityNumberStatus")
        socialSecurityNumberStatusAdapter.toJson(writer, value_.socialSecurityNumberStatus)
        writer.name("jaldeNiaStatus")
        jaldeNiaStatusAdapter.toJson(writer, value_.jaldeNiaStatus)
        writer.name("birthdate")
        birthdateAdapter.toJson(writer, value_.birthdate)
        writer.name("patientFile")
        // name is called for patientFile even when it is null, just as for the optional strings.
        patientFileAdapter.toJson(writer, value_.patientFile)
        writer.name("socialSecurityNumber")
        stringAdapter.toJson(writer, value_.socialSecurityNumber)
        writer.name("rpps")
        stringAdapter.toJson(writer, value_.rpps)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.endObject()
    }

    /**
     * Produces the fixed description into a builder sized to its 51 characters.
     */
    override fun toString(): String = buildString(51) {
        "GeneratedJsonAdapter(CreateFamilyMemberDtoObsolete)".forEach { c -> appendCodePoint(c.code) }

    }

}
