/*
 * Reads and writes MyDialogueRootDto as a JSON object through Moshi. It holds one delegate adapter
 * per value type, shared by fields of the same type and created from the Moshi instance at
 * construction. fromJson collects the twelve fields into nullable locals and uses mask0 to mark
 * which of the seven defaulted fields appeared. Once the object ends, it calls the constructor
 * directly, or, if any defaulted field was absent, calls the Kotlin defaults constructor found by
 * reflection and cached. The five fields without defaults must be present and non-null, and toJson
 * emits every key in declaration order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import moshiinternal.Util

public class MyDialogueRootDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MyDialogueRootDto>() {
    /**
     * Each name's position is the index selectName returns, so it must stay aligned with the when
     * branches: refUser is 0, documents is 11, and an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refUser", "idDialogueRoot",
        "refOffer", "dateCreation", "dateLastMessage", "codeDialogueType", "patientUserLastname",
        "patientUserFirstname", "subject", "shortMessage", "offerLabel", "documents")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "refUser")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "idDialogueRoot")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateCreation")

    /**
     * This adapter is shared by all six optional String fields, codeDialogueType through
     * offerLabel; the name given is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "codeDialogueType")

    /**
     * Built from a parameterized List<MyDocumentDto> type so that the list adapter knows its
     * element type.
     */
    private val nullableListOfMyDocumentDtoAdapter:
            JsonAdapter<List<MyDocumentDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MyDocumentDto::class.java),
            emptySet(), "documents")

    @Volatile
    private var constructorCache: Constructor<MyDialogueRootDto>? = null

    public override fun fromJson(reader: JsonReader): MyDialogueRootDto {
        // Bit n of mask0 corresponds to constructor parameter n. Only bits 5 to 11, the defaulted
        // parameters codeDialogueType through documents, are ever cleared, each when its key is
        // read, even with a null value.
        var mask0 = -1
        var refUser: UUID? = null
        var idDialogueRoot: Int? = null
        var refOffer: Int? = null
        var dateCreation: OffsetDateTime? = null
        var dateLastMessage: OffsetDateTime? = null
        var codeDialogueType: String? = null
        var patientUserLastname: String? = null
        var patientUserFirstname: String? = null
        var subject: String? = null
        var shortMessage: String? = null
        var offerLabel: String? = null
        var documents: List<MyDocumentDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key is skipped along with its value, so extra fields in the payload are
            // ignored rather than failing the read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required field throws at once on an explicit null, but its absence is
                    // detected only after endObject. A key seen twice keeps its last value.
                    refUser = this.uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refUser",
                        "refUser", reader)
                }
                1 -> {
                    idDialogueRoot = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("idDialogueRoot", "idDialogueRoot", reader)
                }
                2 -> {
                    refOffer = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("refOffer", "refOffer", reader)
                }
                3 -> {
                    dateCreation = this.offsetDateTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dateCreation", "dateCreation", reader)
                }
                4 -> {
                    dateLastMessage = this.offsetDateTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dateLastMessage", "dateLastMessage", reader)
                }
                5 -> {
                    codeDialogueType = this.nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFDF clears bit 5, the codeDialogueType parameter; each following
                    // branch clears the next bit up, ending at bit 11 for documents.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    patientUserLastname = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    patientUserFirstname = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    subject = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    shortMessage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    offerLabel = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    documents = this.nullableListOfMyDocumentDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF01F is -1 with bits 5 to 11 cleared, meaning all seven defaulted keys were read.
        // For example, a payload with the required keys plus only codeDialogueType and documents
        // leaves 0xFFFFF7DF, so the reflective branch runs and parameters 6 to 10 take their
        // defaults.
        if (mask0 == 0xFFFFF01F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MyDialogueRootDto(
                refUser = refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot",
                        "idDialogueRoot", reader),
                refOffer = refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation",
                        "dateCreation", reader),
                dateLastMessage = dateLastMessage ?: throw Util.missingProperty("dateLastMessage",
                        "dateLastMessage", reader),
                codeDialogueType = codeDialogueType,
                patientUserLastname = patientUserLastname,
                patientUserFirstname = patientUserFirstname,
                subject = subject,
                shortMessage = shortMessage,
                offerLabel = offerLabel,
                documents = documents
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MyDialogueRootDto> = this.constructorCache ?:
                    MyDialogueRootDto::class.java.getDeclaredConstructor(UUID::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, OffsetDateTime::class.java,
                    OffsetDateTime::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Concurrent first calls may each perform the lookup; each stores its
                        // result, and later calls reuse the stored constructor.
                        this.constructorCache = it
                    }
            // The arguments follow the looked-up signature: the twelve fields, then mask0, whose
            // set bits select the default for their parameter, then null for the marker slot. A
            // missing required field throws before the constructor is invoked.
            return localConstructor.newInstance(
                refUser ?: throw Util.missingProperty("refUser", "refUser", reader),
                idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot",
                        reader),
                refOffer ?: throw Util.missingProperty("refOffer", "refOffer", reader),
                dateCreation ?: throw Util.missingProperty("dateCreation", "dateCreation", reader),
                dateLastMessage ?: throw Util.missingProperty("dateLastMessage", "dateLastMessage",
                        reader),
                codeDialogueType,
                patientUserLastname,
                patientUserFirstname,
                subject,
                shortMessage,
                offerLabel,
                documents,
                mask0,
                null
            )
        }
    }

    /**
     * A null DTO is refused outright rather than written as a JSON null; callers who want that
     * must wrap the adapter as the message says.
     */
    public override fun toJson(writer: JsonWriter, value: MyDialogueRootDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refUser")
        this.uuidAdapter.toJson(writer, value.refUser)
        writer.name("idDialogueRoot")
        this.intAdapter.toJson(writer, value.idDialogueRoot)
        writer.name("refOffer")
        this.intAdapter.toJson(writer, value.refOffer)
        writer.name("dateCreation")
        this.offsetDateTimeAdapter.toJson(writer, value.dateCreation)
        writer.name("dateLastMessage")
        this.offsetDateTimeAdapter.toJson(writer, value.dateLastMessage)
        // Null optional fields are still passed to their adapter after their key is written, so
        // whether a null appears in the output depends on the writer and the delegate.
        writer.name("codeDialogueType")
        this.nullableStringAdapter.toJson(writer, value.codeDialogueType)
        writer.name("patientUserLastname")
        this.nullableStringAdapter.toJson(writer, value.patientUserLastname)
        writer.name("patientUserFirstname")
        this.nullableStringAdapter.toJson(writer, value.patientUserFirstname)
        writer.name("subject")
        this.nullableStringAdapter.toJson(writer, value.subject)
        writer.name("shortMessage")
        this.nullableStringAdapter.toJson(writer, value.shortMessage)
        writer.name("offerLabel")
        this.nullableStringAdapter.toJson(writer, value.offerLabel)
        writer.name("documents")
        this.nullableListOfMyDocumentDtoAdapter.toJson(writer, value.documents)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 characters of prefix, 17 of class name and one closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MyDialogueRootDto").append(')') }
}
