/*
 * Converts CreateFamilyMemberDtoV2Obsolete to and from JSON with Moshi. fromJson reads each name
 * through the options table and hands its value to a delegate adapter. It also records in mask0
 * which of the four optional strings appeared. After the object closes, it calls the constructor
 * directly when all four were seen. Otherwise it calls a defaults constructor that it finds by
 * reflection and keeps in constructorCache. toJson writes all eight fields in a fixed order
 * through the same delegates.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class CreateFamilyMemberDtoV2ObsoleteJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateFamilyMemberDtoV2Obsolete>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on. Reordering or inserting a name must therefore be mirrored in
     * those branches and in the mask bits.
     */
    private val options = JsonReader.Options.of(
        "patientFile",
        "socialSecurityNumberStatus",
        "jaldeNiaStatus",
        "birthdate",
        "socialSecurityNumber",
        "rpps",
        "firstname",
        "lastname"
    )

    /**
     * The delegates are resolved once, when the adapter is built, and are reused for every read
     * and write.
     */
    private val patientFileAdapter = moshi.adapter<CreateFamilyMemberPatientFileDtoV2Obsolete>(
        CreateFamilyMemberPatientFileDtoV2Obsolete::class.java,
        emptySet(),
        "patientFile"
    )
    private val socialSecurityNumberStatusAdapter =
        moshi.adapter<SocialSecurityNumberStatusDte>(
            SocialSecurityNumberStatusDte::class.java,
            emptySet(),
            "socialSecurityNumberStatus"
        )
    private val jaldeNiaStatusAdapter = moshi.adapter<PatientsJaldeNiaStatusDte>(
        PatientsJaldeNiaStatusDte::class.java,
        emptySet(),
        "jaldeNiaStatus"
    )
    private val birthdateAdapter =
        moshi.adapter<OffsetDateTime>(
            OffsetDateTime::class.java,
            emptySet(),
            "birthdate"
        )
    /**
     * This delegate is shared by all four optional string fields. A null it returns is kept, not
     * rejected as it is for the required fields.
     */
    private val nullableStringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "socialSecurityNumber")

    /**
     * The first read that needs the defaults constructor looks it up and stores it here, and later
     * reads reuse it. If two first calls run at once, each may do the lookup, and the last write
     * is kept.
     */
    @Volatile
    private var constructorCache: Constructor<CreateFamilyMemberDtoV2Obsolete>? = null

    override fun fromJson(reader: JsonReader): CreateFamilyMemberDtoV2Obsolete {
        // Every bit starts set. Reading socialSecurityNumber, rpps, firstname or lastname clears
        // bit 0x10, 0x20, 0x40 or 0x80 respectively, so a bit left set marks a field that never
        // appeared.
        var mask0 = -1
        var patientFile: CreateFamilyMemberPatientFileDtoV2Obsolete? = null
        var socialSecurityNumberStatus: SocialSecurityNumberStatusDte? = null
        var jaldeNiaStatus: PatientsJaldeNiaStatusDte? = null
        var birthdate: OffsetDateTime? = null
        var socialSecurityNumber: String? = null
        var rpps: String? = null
        var firstname: String? = null
        var lastname: String? = null
        reader.beginObject()
        // A repeated name overwrites the earlier value. For an optional string, its bit simply
        // stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field rejects an explicit JSON null at once with unexpectedNull. A
                // required field that is absent is only caught after endObject, by
                // missingProperty.
                0 -> patientFile =
                    patientFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "patientFile",
                        "patientFile",
                        reader
                    )

                1 -> socialSecurityNumberStatus =
                    socialSecurityNumberStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "socialSecurityNumberStatus",
                        "socialSecurityNumberStatus",
                        reader
                    )

                2 -> jaldeNiaStatus =
                    jaldeNiaStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jaldeNiaStatus",
                        "jaldeNiaStatus",
                        reader
                    )

                3 -> birthdate =
                    birthdateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthdate",
                        "birthdate",
                        reader
                    )

                4 -> {
                    // An explicit null counts as present: the bit is cleared and null is passed
                    // instead of the parameter's default.
                    socialSecurityNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    rpps = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    firstname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    lastname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four strings present, mask0 is -1 with bits 0x10, 0x20, 0x40 and 0x80 cleared,
        // which is 0xffffff0f. If only socialSecurityNumber and firstname arrive, mask0 is
        // 0xffffffaf, so the reflective branch runs. There, the still-set bits 0x20 and 0x80 make
        // rpps and lastname take their defaults.
        if (mask0 == 0xffffff0f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CreateFamilyMemberDtoV2Obsolete(
                patientFile = patientFile ?: throw Util.missingProperty(
                    "patientFile",
                    "patientFile",
                    reader
                ),
                socialSecurityNumberStatus = socialSecurityNumberStatus
                    ?: throw Util.missingProperty(
                        "socialSecurityNumberStatus",
                        "socialSecurityNumberStatus",
                        reader
                    ),
                jaldeNiaStatus = jaldeNiaStatus ?: throw Util.missingProperty(
                    "jaldeNiaStatus",
                    "jaldeNiaStatus",
                    reader
                ),
                birthdate = birthdate ?: throw Util.missingProperty(
                    "birthdate",
                    "birthdate",
                    reader
                ),
                socialSecurityNumber = socialSecurityNumber,
                rpps = rpps,
                firstname = firstname,
                lastname = lastname
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CreateFamilyMemberDtoV2Obsolete> =
                constructorCache
                    ?: CreateFamilyMemberDtoV2Obsolete::class.java.getDeclaredConstructor(
                        CreateFamilyMemberPatientFileDtoV2Obsolete::class.java,
                        SocialSecurityNumberStatusDte::class.java,
                        PatientsJaldeNiaStatusDte::class.java,
                        OffsetDateTime::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { constructorCache = it }
            // Arguments follow the constructor's parameter order, then come the mask and a null
            // marker. The types passed to getDeclaredConstructor above must match this list
            // exactly, or the lookup throws NoSuchMethodException.
            return localConstructor.newInstance(
                patientFile ?: throw Util.missingProperty("patientFile", "patientFile", reader),
                socialSecurityNumberStatus ?: throw Util.missingProperty(
                    "socialSecurityNumberStatus", "socialSecurityNumberStatus", reader
                ),
                jaldeNiaStatus
                    ?: throw Util.missingProperty("jaldeNiaStatus", "jaldeNiaStatus", reader),
                birthdate
                    ?: throw Util.missingProperty("birthdate", "birthdate", reader),
                socialSecurityNumber, // Default parameter stub value
                rpps, // Default parameter stub value
                firstname, // Default parameter stub value
                lastname, // Default parameter stub value
                mask0, // Mask value for parameters 0 thru 7
                null, // Default constructor marker
            )
        }
    }

    /**
     * A null value throws instead of producing JSON null. Fields are written in this fixed order
     * whatever order they were read in. Whether a null optional string appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CreateFamilyMemberDtoV2Obsolete?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patientFile")
        patientFileAdapter.toJson(writer, value.patientFile)
        writer.name("socialSecurityNumberStatus")
        socialSecurityNumberStatusAdapter.toJson(writer, value.socialSecurityNumberStatus)
        writer.name("jaldeNiaStatus")
        jaldeNiaStatusAdapter.toJson(writer, value.jaldeNiaStatus)
        writer.name("birthdate")
        birthdateAdapter.toJson(writer, value.birthdate)
        writer.name("socialSecurityNumber")
        nullableStringAdapter.toJson(writer, value.socialSecurityNumber)
        writer.name("rpps")
        nullableStringAdapter.toJson(writer, value.rpps)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastname)
        writer.endObject()
    }

    /**
     * This label is what appears when the adapter itself is printed, for example in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CreateFamilyMemberDtoV2Obsolete" + ")"
    }
}
