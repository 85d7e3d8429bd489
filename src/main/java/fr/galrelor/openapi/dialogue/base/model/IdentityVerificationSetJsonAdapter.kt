/*
 * Converts IdentityVerificationSet to and from a JSON object whose keys are the 22 names in the
 * options list. Reading collects each recognized key into a local variable. It requires idDocument
 * and dateCreation to be present and non-null, and records in a bit mask which of the other 20
 * keys appeared. That mask decides between calling the plain constructor and a reflected one that
 * lets absent keys fall back to defaults. Writing emits every key in one fixed order, with
 * delegate adapters per value type taken from the Moshi instance passed in.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

class IdentityVerificationSetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityVerificationSet>() {
    /**
     * The position of each name here is the index selectName returns, the case number in fromJson
     * and the bit cleared in mask0, so inserting or reordering a name shifts all three together;
     * for example "title" is index 2 and clears bit 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "idDocument",
            "dateCreation",
            "title",
            "fileName",
            "contentType",
            "codeDocumentType",
            "documentStatus",
            "documentStatusLabel",
            "idUser",
            "lastname",
            "firstname",
            "birthdate",
            "phoneNumber",
            "mobileNumber",
            "email",
            "birthPlace",
            "refBirthCountry",
            "identityValidationStatus",
            "identityValidationRequestDate",
            "identityValidationProcessStatus",
            "identityValidationProcessUpdateDate",
            "refUniverse",
        )

    /**
     * Delegate adapters are fetched by type with no qualifier annotations, and fields of the same
     * type share one instance: refBirthCountry and refUniverse read through idUserAdapter, and the
     * later date fields through birthdateAdapter.
     */
    private val idDocumentAdapter = moshi.adapter(UUID::class.java, emptySet(), "idDocument")

    private val dateCreationAdapter = moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

    /**
     * This one String adapter serves all eleven string keys, not only title.
     */
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Uses the boxed Integer type so a JSON null reads back as null instead of failing as a
     * primitive int adapter would.
     */
    private val documentStatusAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "documentStatus")

    private val idUserAdapter = moshi.adapter(UUID::class.java, emptySet(), "idUser")

    private val birthdateAdapter = moshi.adapter(OffsetDateTime::class.java, emptySet(), "birthdate")

    private val identityValidationStatusAdapter =
        moshi.adapter(
            IdentityValidationStatusEnum::class.java,
            emptySet(),
            "identityValidationStatus",
        )

    private val identityValidationProcessStatusAdapter =
        moshi.adapter(
            IdentityValidationProcessStatusEnum::class.java,
            emptySet(),
            "identityValidationProcessStatus",
        )

    override fun toString(): String = "GeneratedJsonAdapter(IdentityVerificationSet)"

    @Volatile
    private var cachedConstructor: Constructor<IdentityVerificationSet>? = null

    /**
     * Keys may arrive in any order, unknown keys are ignored, and a repeated key overwrites the
     * earlier value. A JsonDataException from Util is thrown when idDocument or dateCreation is
     * null or absent.
     */
    override fun fromJson(reader: JsonReader): IdentityVerificationSet {
        var idDocument: UUID? = null
        var dateCreation: OffsetDateTime? = null
        var title: String? = null
        var fileName: String? = null
        var contentType: String? = null
        var codeDocumentType: String? = null
        var documentStatus: Int? = null
        var documentStatusLabel: String? = null
        var idUser: UUID? = null
        var lastname: String? = null
        var firstname: String? = null
        var birthdate: OffsetDateTime? = null
        var phoneNumber: String? = null
        var mobileNumber: String? = null
        var email: String? = null
        var birthPlace: String? = null
        var refBirthCountry: UUID? = null
        var identityValidationStatus: IdentityValidationStatusEnum? = null
        var identityValidationRequestDate: OffsetDateTime? = null
        var identityValidationProcessStatus: IdentityValidationProcessStatusEnum? = null
        var identityValidationProcessUpdateDate: OffsetDateTime? = null
        var refUniverse: UUID? = null
        // All 32 bits start set. Reading key n, for n from 2 to 21, clears bit n, so a bit still
        // set in that range means the key never appeared and its default should apply. A key
        // present with JSON null still clears its bit, so an explicit null replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // The two required keys clear no mask bit. They have no default and are checked
                // for absence after the loop, while a JSON null here fails at once.
                0 -> {
                    idDocument =
                        idDocumentAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                            "idDocument",
                            "idDocument",
                            reader,
                        )
                }

                1 -> {
                    dateCreation =
                        dateCreationAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dateCreation",
                                "dateCreation",
                                reader,
                            )
                }

                2 -> {
                    title =
                        stringAdapter
                            .fromJson(reader)
                    // 0xfffffffb has only bit 2 off, matching index 2; each following case clears
                    // the bit of its own index, ending with 0xffdfffff for index 21.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    fileName =
                        stringAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    contentType =
                        stringAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    codeDocumentType =
                        stringAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    documentStatus =
                        documentStatusAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    documentStatusLabel =
                        stringAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    idUser =
                        idUserAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    lastname =
                        stringAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    firstname =
                        stringAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    birthdate =
                        birthdateAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    phoneNumber =
                        stringAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    mobileNumber =
                        stringAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    email =
                        stringAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    birthPlace =
                        stringAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                // Reuses the UUID adapter of idUser; which field is filled is decided by this
                // case, not by the adapter.
                16 -> {
                    refBirthCountry =
                        idUserAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    identityValidationStatus =
                        identityValidationStatusAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    identityValidationRequestDate =
                        birthdateAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    identityValidationProcessStatus =
                        identityValidationProcessStatusAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    identityValidationProcessUpdateDate =
                        birthdateAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    refUniverse =
                        idUserAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
            }
        }
        // Confirms the object closes here; after this the mask reflects exactly which keys were
        // seen.
        reader.endObject()
        // 0xffc00003 is the starting -1 with bits 2 through 21 cleared, meaning every optional key
        // appeared. Bits 0 and 1 stay set because the required keys never touch the mask. Any
        // missing optional key leaves its bit set and sends control to the else branch.
        if (mask0 == 0xffc00003.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return IdentityVerificationSet(
                idDocument =
                    idDocument
                        ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                dateCreation =
                    dateCreation
                        ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                title = title,
                fileName = fileName,
                contentType = contentType,
                codeDocumentType = codeDocumentType,
                documentStatus = documentStatus,
                documentStatusLabel = documentStatusLabel,
                idUser = idUser,
                lastname = lastname,
                firstname = firstname,
                birthdate = birthdate,
                phoneNumber = phoneNumber,
                mobileNumber = mobileNumber,
                email = email,
                birthPlace = birthPlace,
                refBirthCountry = refBirthCountry,
                identityValidationStatus = identityValidationStatus,
                identityValidationRequestDate = identityValidationRequestDate,
                identityValidationProcessStatus = identityValidationProcessStatus,
                identityValidationProcessUpdateDate = identityValidationProcessUpdateDate,
                refUniverse = refUniverse,
            )
        } else {
            // Looks up the extra constructor Kotlin provides for default arguments: the 22
            // property types in declaration order, then an int mask and a
            // DefaultConstructorMarker. This list must match the IdentityVerificationSet primary
            // constructor exactly, or the lookup throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.cachedConstructor
                    ?: IdentityVerificationSet::class.java
                        .getDeclaredConstructor(
                            UUID::class.java,
                            OffsetDateTime::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            UUID::class.java,
                            String::class.java,
                            String::class.java,
                            OffsetDateTime::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            UUID::class.java,
                            IdentityValidationStatusEnum::class.java,
                            OffsetDateTime::class.java,
                            IdentityValidationProcessStatusEnum::class.java,
                            OffsetDateTime::class.java,
                            UUID::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.cachedConstructor = it }
            // mask0 goes in as the default mask, and for each bit still set the constructor
            // ignores the passed value and uses the default. For example, input holding only
            // idDocument, dateCreation and title leaves bits 3 through 21 set, so every other
            // property takes its default. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                title,
                fileName,
                contentType,
                codeDocumentType,
                documentStatus,
                documentStatusLabel,
                idUser,
                lastname,
                firstname,
                birthdate,
                phoneNumber,
                mobileNumber,
                email,
                birthPlace,
                refBirthCountry,
                identityValidationStatus,
                identityValidationRequestDate,
                identityValidationProcessStatus,
                identityValidationProcessUpdateDate,
                refUniverse,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property under its JSON name in the fixed options order, whatever order it was
     * read in. Nullable properties go to their adapters unchanged, so how a null appears depends
     * on those adapters and the writer's settings.
     */
    override fun toJson(
        writer: JsonWriter,
        value: IdentityVerificationSet?,
    ) {
        // A null root value is rejected here, so callers that must write one wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Emits the two required keys first, then the optional ones in the same order as the
        // options list and the reading cases.
        writer.beginObject()
        writer.name("idDocument")
        idDocumentAdapter.toJson(writer, value.idDocument)

        writer.name("dateCreation")
        dateCreationAdapter.toJson(writer, value.dateCreation)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)

        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)

        writer.name("codeDocumentType")
        stringAdapter.toJson(writer, value.codeDocumentType)

        writer.name("documentStatus")
        documentStatusAdapter.toJson(writer, value.documentStatus)

        writer.name("documentStatusLabel")
        stringAdapter.toJson(writer, value.documentStatusLabel)

        writer.name("idUser")
        idUserAdapter.toJson(writer, value.idUser)

        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)

        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)

        writer.name("birthdate")
        birthdateAdapter.toJson(writer, value.birthdate)

        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)

        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value.mobileNumber)

        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("birthPlace")
        stringAdapter.toJson(writer, value.birthPlace)

        writer.name("refBirthCountry")
        idUserAdapter.toJson(writer, value.refBirthCountry)

        writer.name("identityValidationStatus")
        identityValidationStatusAdapter.toJson(writer, value.identityValidationStatus)

        writer.name("identityValidationRequestDate")
        birthdateAdapter.toJson(writer, value.identityValidationRequestDate)

        writer.name("identityValidationProcessStatus")
        identityValidationProcessStatusAdapter.toJson(writer, value.identityValidationProcessStatus)

        writer.name("identityValidationProcessUpdateDate")
        birthdateAdapter.toJson(writer, value.identityValidationProcessUpdateDate)

        writer.name("refUniverse")
        idUserAdapter.toJson(writer, value.refUniverse)

        writer.endObject()
    }
}
