/*
 * Converts CreateFamilyMemberDto to and from JSON objects, handing each property's value to an
 * adapter obtained from the Moshi instance at construction. fromJson reads names in any order into
 * local variables and records in a bit mask which of the four optional string properties appeared.
 * It then builds the object either through the plain constructor or through a defaults constructor
 * found by reflection and cached. toJson writes the eight properties in a fixed order, and the
 * adapter's only mutable field is the cached constructor.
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
 * Reads and writes CreateFamilyMemberDto. patientFile, socialSecurityNumberStatus,
 * jaldeNiaStatus and birthdate must be present and non-null. The four string fields may be
 * absent or null.
 */
class CreateFamilyMemberDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateFamilyMemberDto>() {
    /**
     * selectName returns the position of the matched name in this list, so this order fixes the
     * indices the when branches in fromJson switch on; reordering one without the other would
     * route values to the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("patientFile", "socialSecurityNumberStatus", "jaldeNiaStatus",
            "birthdate", "socialSecurityNumber", "rpps", "firstname", "lastname")

    private val patientFileAdapter: JsonAdapter<CreateFamilyMemberPatientFileDto> =
        moshi.adapter(CreateFamilyMemberPatientFileDto::class.java, emptySet(), "patientFile")

    private val socialSecurityNumberStatusAdapter: JsonAdapter<SocialSecurityNumberStatus> =
        moshi.adapter(SocialSecurityNumberStatus::class.java, emptySet(),
            "socialSecurityNumberStatus")

    private val jaldeNiaStatusAdapter: JsonAdapter<PatientsJaldeNiaStatus> =
        moshi.adapter(PatientsJaldeNiaStatus::class.java, emptySet(), "jaldeNiaStatus")

    private val birthdateAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * One string adapter serves all four string properties, socialSecurityNumber, rpps, firstname
     * and lastname, whatever name is passed when it is created.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "socialSecurityNumber")

    /**
     * Filled by the first read that needs the defaults constructor; concurrent first reads may
     * each look it up and store it, and both lookups find the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<CreateFamilyMemberDto>? = null

    override fun fromJson(reader: JsonReader): CreateFamilyMemberDto {
        var patientFile: CreateFamilyMemberPatientFileDto? = null
        var socialSecurityNumberStatus: SocialSecurityNumberStatus? = null
        var jaldeNiaStatus: PatientsJaldeNiaStatus? = null
        var birthdate: OffsetDateTime? = null
        var socialSecurityNumber: String? = null
        var rpps: String? = null
        var firstname: String? = null
        var lastname: String? = null
        // All 32 bits start set, and reading an optional property clears the bit at its
        // constructor parameter position: socialSecurityNumber is parameter index 4, so 0x10. Bits
        // still set after the loop mark the parameters the defaults constructor fills with their
        // default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, so unknown JSON
                    // properties are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required property given as JSON null fails here at once, while a required
                    // property that never appears fails only after endObject, with a
                    // missing-property error.
                    patientFile = patientFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "patientFile", "patientFile", reader)
                }
                1 -> {
                    socialSecurityNumberStatus = socialSecurityNumberStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("socialSecurityNumberStatus",
                            "socialSecurityNumberStatus", reader)
                }
                2 -> {
                    jaldeNiaStatus = jaldeNiaStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("jaldeNiaStatus", "jaldeNiaStatus",
                            reader)
                }
                3 -> {
                    birthdate = birthdateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthdate", "birthdate", reader)
                }
                4 -> {
                    // An explicit null still clears the bit, so null is passed to the constructor
                    // instead of the parameter's default.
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
        // 0xffffff0f is -1 with bits 0x10 through 0x80 cleared, meaning all four optional strings
        // appeared and the plain constructor can be used. For example, JSON with only firstname
        // and lastname leaves mask0 at 0xffffff3f, so the reflective branch runs with bits 0x10
        // and 0x20 still set.
        if (mask0 == 0xffffff0f.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CreateFamilyMemberDto(
                patientFile = patientFile ?: throw Util.missingProperty("patientFile",
                        "patientFile", reader),
                socialSecurityNumberStatus = socialSecurityNumberStatus ?:
                        throw Util.missingProperty("socialSecurityNumberStatus",
                                "socialSecurityNumberStatus", reader),
                jaldeNiaStatus = jaldeNiaStatus ?: throw Util.missingProperty(
                    "jaldeNiaStatus", "jaldeNiaStatus", reader),
                birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate",
                    reader),
                socialSecurityNumber = socialSecurityNumber,
                rpps = rpps,
                firstname = firstname,
                lastname = lastname
            )
        } else {
            // The lookup asks for the eight property types followed by an int mask and the marker
            // type, matching the constructor Kotlin generates for default arguments.
            val localConstructor: Constructor<CreateFamilyMemberDto> =
                this.constructorCache ?: CreateFamilyMemberDto::class.java.getDeclaredConstructor(
                        CreateFamilyMemberPatientFileDto::class.java,
                        SocialSecurityNumberStatus::class.java,
                        PatientsJaldeNiaStatus::class.java,
                        OffsetDateTime::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // The trailing null fills the marker parameter. Required properties are still checked
            // for absence here, because this branch is taken whenever any optional string was
            // missing.
            return localConstructor.newInstance(
                patientFile ?: throw Util.missingProperty("patientFile", "patientFile", reader),
                socialSecurityNumberStatus ?: throw Util.missingProperty(
                    "socialSecurityNumberStatus", "socialSecurityNumberStatus", reader),
                jaldeNiaStatus ?: throw Util.missingProperty("jaldeNiaStatus",
                    "jaldeNiaStatus", reader),
                birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                socialSecurityNumber,
                rpps,
                firstname,
                lastname,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateFamilyMemberDto?) {
        // Null is refused because this adapter only writes objects; the nullSafe() wrapper named
        // in the message deals with null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // name is called for all eight properties on every call, in this order, each followed by
        // its adapter's output; the optional strings go through stringAdapter even when null.
        writer.name("patientFile")
        patientFileAdapter.toJson(writer, value_.patientFile)
        writer.name("socialSecurityNumberStatus")
        socialSecurityNumberStatusAdapter.toJson(writer, value_.socialSecurityNumberStatus)
        writer.name("jaldeNiaStatus")
        jaldeNiaStatusAdapter.toJson(writer, value_.jaldeNiaStatus)
        writer.name("birthdate")
        birthdateAdapter.toJson(writer, value_.birthdate)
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
     * Builds the fixed adapter description one code point at a time into a builder sized to its 43
     * characters.
     */
    override fun toString(): String = buildString(43) {
        "GeneratedJsonAdapter(CreateFamilyMemberDto)".forEach { c -> appendCodePoint(c.code) }

    }

}
