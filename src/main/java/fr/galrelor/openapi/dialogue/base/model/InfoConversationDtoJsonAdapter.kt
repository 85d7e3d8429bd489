/*
 * Converts InfoConversationDto to and from JSON with Moshi. fromJson reads the object key by key.
 * It matches each key against the options table and decodes each value through the per-type
 * delegate adapters held as fields. Twelve keys are required and six are optional. A bit mask
 * records which optional keys appeared, and it decides between the primary constructor and a
 * default-argument constructor looked up by reflection and cached in constructorRef. toJson writes
 * all eighteen properties back under the same names in one fixed order, and throws for a null
 * object.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import strings.StringLookupHelper
import writers.NullableWriteHelperAlt
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Moshi adapter for [InfoConversationDto].
 */
class InfoConversationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InfoConversationDto>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so reordering this
     * list would send values to the wrong branches. Indices 12 to 17 are also the mask bits the
     * optional keys clear, so 12 maps to 0x1000 and 17 maps to 0x20000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idDialogueRoot", "idPatientFile", "refUser", "refOffer", "codeDialogueType", "codeDialogueRootStatus", "subject", "refSpecialty", "codeSpecialty", "dateCreation", "isIdentityValidationApproved", "businessModel", "refDoctor", "offerLabel", "doctorLastname", "doctorFirstname", "doctorTitle", "identityValidationStatus")

    /**
     * Decodes and writes both idDialogueRoot and refOffer.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "idDialogueRoot")

    /**
     * Serves idPatientFile, refUser and refSpecialty, while refDoctor goes through its own
     * refDoctorAdapter.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "idPatientFile")

    /**
     * Serves the four required strings, which are codeDialogueType, codeDialogueRootStatus,
     * subject and codeSpecialty.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "codeDialogueType")

    private val dateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "dateCreation")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isIdentityValidationApproved")

    private val businessModelAdapter: JsonAdapter<BusinessModelsEnum> = moshi.adapter<BusinessModelsEnum>(BusinessModelsEnum::class.java, emptySet(), "businessModel")

    private val refDoctorAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "refDoctor")

    /**
     * Serves offerLabel and the three doctor name fields, whose null results are stored without
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "offerLabel")

    private val identityValidationStatusAdapter: JsonAdapter<IdentityValidationStatusEnum> = moshi.adapter<IdentityValidationStatusEnum>(IdentityValidationStatusEnum::class.java, emptySet(), "identityValidationStatus")

    @Volatile
    private var constructorRef: Constructor<InfoConversationDto>? = null

    override fun toString(): String = StringLookupHelper.build(41, "GeneratedJsonAdapter(InfoConversationDto)", "toString(...)")

    /**
     * A required property can fail in two ways. An explicit JSON null throws unexpectedNull while
     * reading, and an absent key throws missingProperty only after the whole object has been
     * consumed. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): InfoConversationDto {
        reader.beginObject()
        // Primitive properties are kept boxed so that null can mean the key never appeared.
        var idDialogueRoot: Int? = null
        var refOffer: Int? = null
        var idPatientFile: UUID? = null
        var refUser: UUID? = null
        var codeDialogueType: String? = null
        var codeDialogueRootStatus: String? = null
        var subject: String? = null
        var refSpecialty: UUID? = null
        var codeSpecialty: String? = null
        var dateCreation: OffsetDateTime? = null
        var isIdentityValidationApproved: Boolean? = null
        var businessModel: BusinessModelsEnum? = null
        var refDoctor: UUID? = null
        var offerLabel: String? = null
        var doctorLastname: String? = null
        var doctorFirstname: String? = null
        var doctorTitle: String? = null
        var identityValidationStatus: IdentityValidationStatusEnum? = null
        // The mask starts with all 32 bits set. Each optional key that appears clears bit (1 shl
        // its option index), so a bit still set at the end marks an absent property that should
        // take its default.
        var mask: Int = -1

        reader.run {
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }

                    0 -> {
                        // A JSON null for a required key fails here at once, and the error names
                        // the property and the reader's position.
                        idDialogueRoot = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("idDialogueRoot", "idDialogueRoot", this)
                    }

                    1 -> {
                        idPatientFile = uuidAdapter.fromJson(this) ?: throw Util.unexpectedNull("idPatientFile", "idPatientFile", this)
                    }

                    2 -> {
                        refUser = uuidAdapter.fromJson(this) ?: throw Util.unexpectedNull("refUser", "refUser", this)
                    }

                    3 -> {
                        refOffer = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("refOffer", "refOffer", this)
                    }

                    4 -> {
                        codeDialogueType = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("codeDialogueType", "codeDialogueType", this)
                    }

                    5 -> {
                        codeDialogueRootStatus = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("codeDialogueRootStatus", "codeDialogueRootStatus", this)
                    }

                    6 -> {
                        subject = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("subject", "subject", this)
                    }

                    7 -> {
                        refSpecialty = uuidAdapter.fromJson(this) ?: throw Util.unexpectedNull("refSpecialty", "refSpecialty", this)
                    }

                    8 -> {
                        codeSpecialty = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("codeSpecialty", "codeSpecialty", this)
                    }

                    9 -> {
                        dateCreation = dateTimeAdapter.fromJson(this) ?: throw Util.unexpectedNull("dateCreation", "dateCreation", this)
                    }

                    10 -> {
                        isIdentityValidationApproved = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("isIdentityValidationApproved", "isIdentityValidationApproved", this)
                    }

                    11 -> {
                        businessModel = businessModelAdapter.fromJson(this) ?: throw Util.unexpectedNull("businessModel", "businessModel", this)
                    }

                    12 -> {
                        // The key's presence clears the bit even when its value is JSON null, so
                        // an explicit null reaches the constructor in place of the property
                        // default.
                        refDoctor = refDoctorAdapter.fromJson(this)
                        mask = mask and 0x1000.inv()
                    }

                    13 -> {
                        offerLabel = nullableStringAdapter.fromJson(this)
                        mask = mask and 0x2000.inv()
                    }

                    14 -> {
                        doctorLastname = nullableStringAdapter.fromJson(this)
                        mask = mask and 0x4000.inv()
                    }

                    15 -> {
                        doctorFirstname = nullableStringAdapter.fromJson(this)
                        mask = mask and 0x8000.inv()
                    }

                    16 -> {
                        doctorTitle = nullableStringAdapter.fromJson(this)
                        mask = mask and 0x10000.inv()
                    }

                    17 -> {
                        identityValidationStatus = identityValidationStatusAdapter.fromJson(this)
                        mask = mask and 0x20000.inv()
                    }
                }
            }
            // Consumes the closing brace, so the reader sits after this object when the DTO is
            // handed back.
            endObject()
        }

        // Bits 12 to 17 sum to 0x3F000 = 258048, and -1 with those bits cleared is -258049, so
        // this value means all six optional keys appeared. For example, if only refDoctor is
        // missing, 0x1000 stays set, the mask is -253953, and the reflective path is taken.
        if (mask == -258049) {
            // Every optional property was present, so the primary constructor can be used directly.
            return InfoConversationDto(
                idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
                idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
                codeDialogueRootStatus ?: throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader),
                subject ?: throw Util.missingProperty("subject", "subject", reader),
                refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
                codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                isIdentityValidationApproved ?: throw Util.missingProperty("isIdentityValidationApproved", "isIdentityValidationApproved", reader),
                businessModel ?: throw Util.missingProperty("businessModel", "businessModel", reader),
                refDoctor, offerLabel, doctorLastname, doctorFirstname, doctorTitle,
                identityValidationStatus
            )
        }

        // Some optional properties are missing: the synthetic constructor applies their defaults from the mask.
        val localCtor: Constructor<InfoConversationDto> = this.constructorRef
            ?: InfoConversationDto::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType, UUID::class.java, UUID::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, UUID::class.java, String::class.java,
                    OffsetDateTime::class.java, Boolean::class.javaPrimitiveType,
                    BusinessModelsEnum::class.java, UUID::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    IdentityValidationStatusEnum::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this@InfoConversationDtoJsonAdapter.constructorRef = it }

        // The arguments follow the parameter list resolved above. They are the eighteen
        // properties, then the mask that tells the constructor which parameters to replace with
        // defaults, then null in the marker slot. A missing required key still throws before the
        // call is made.
        return localCtor.newInstance(
            idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
            idPatientFile ?: throw Util.missingProperty("idPatientFile", "idPatientFile", reader),
            refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
            refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
            codeDialogueType ?: throw Util.missingProperty("codeDialogueType", "codeDialogueType", reader),
            codeDialogueRootStatus ?: throw Util.missingProperty("codeDialogueRootStatus", "codeDialogueRootStatus", reader),
            subject ?: throw Util.missingProperty("subject", "subject", reader),
            refSpecialty ?: throw Util.missingProperty("refSpecialty", "refSpecialty", reader),
            codeSpecialty ?: throw Util.missingProperty("codeSpecialty", "codeSpecialty", reader),
            dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
            isIdentityValidationApproved ?: throw Util.missingProperty("isIdentityValidationApproved", "isIdentityValidationApproved", reader),
            businessModel ?: throw Util.missingProperty("businessModel", "businessModel", reader),
            refDoctor, offerLabel, doctorLastname, doctorFirstname, doctorTitle,
            identityValidationStatus, mask, null
        )
    }

    /**
     * The object must be non-null, and wrapping the adapter with nullSafe() is the way to write a
     * nullable value.
     */
    override fun toJson(writer: JsonWriter, value_: InfoConversationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Every key is written in the same order on each call, regardless of which optional
            // properties hold null.
            beginObject()
            name("idDialogueRoot")
            intAdapter.toJson(this, value_.idDialogueRoot)
            name("idPatientFile")
            uuidAdapter.toJson(this, value_.idPatientFile)
            name("refUser")
            uuidAdapter.toJson(this, value_.refUser)
            name("refOffer")
            NullableWriteHelperAlt.writeAndName(value_.refOffer, intAdapter, this, "codeDialogueType")
            stringAdapter.toJson(this, value_.codeDialogueType)
            name("codeDialogueRootStatus")
            stringAdapter.toJson(this, value_.codeDialogueRootStatus)
            name("subject")
            stringAdapter.toJson(this, value_.subject)
            name("refSpecialty")
            uuidAdapter.toJson(this, value_.refSpecialty)
            name("codeSpecialty")
            stringAdapter.toJson(this, value_.codeSpecialty)
            name("dateCreation")
            dateTimeAdapter.toJson(this, value_.dateCreation)
            name("isIdentityValidationApproved")
            booleanAdapter.toJson(this, value_.isIdentityValidationApproved)
            name("businessModel")
            businessModelAdapter.toJson(this, value_.businessModel)
            name("refDoctor")
            // The optional properties are handed straight to their adapters even when null, so how
            // a null appears in the output is up to those adapters and the writer's settings.
            refDoctorAdapter.toJson(this, value_.refDoctor)
            name("offerLabel")
            nullableStringAdapter.toJson(this, value_.offerLabel)
            name("doctorLastname")
            nullableStringAdapter.toJson(this, value_.doctorLastname)
            name("doctorFirstname")
            nullableStringAdapter.toJson(this, value_.doctorFirstname)
            name("doctorTitle")
            nullableStringAdapter.toJson(this, value_.doctorTitle)
            name("identityValidationStatus")
            identityValidationStatusAdapter.toJson(this, value_.identityValidationStatus)
            // Closes the object opened at the start of the block, after the last optional
            // property.
            endObject()
        }
    }
}
