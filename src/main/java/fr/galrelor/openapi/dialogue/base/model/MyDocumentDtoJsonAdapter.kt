/*
 * Converts MyDocumentDto to and from JSON with Moshi, delegating each field to a sub-adapter
 * resolved once from the Moshi instance. fromJson walks the object's keys into nullable locals and
 * records in a bitmask which optional fields appeared. After the object closes, it enforces the
 * three required fields and calls either the plain constructor or a cached reflective constructor
 * that fills Kotlin defaults. toJson writes all eleven keys in declaration order.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MyDocumentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyDocumentDto>() {
    /**
     * Each key's index selects its branch in fromJson and, for optional fields, the mask0 bit it
     * clears (index n clears bit n), so reordering names shifts both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idDocument", "isReadByPatient",
            "dateCreation", "codeDocumentType", "subCodeDocumentType", "title", "fileName",
            "contentType", "deliveredByUserTitle", "deliveredByUserLastname",
            "deliveredByUserFirstname")

    private val uuidAdapter: JsonAdapter<java.util.UUID> = moshi.adapter(java.util.UUID::class.java,
            emptySet(), "idDocument")

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
            moshi.adapter(kotlin.Boolean::class.java, emptySet(), "isReadByPatient")

    private val offsetDateTimeAdapter: JsonAdapter<java.time.OffsetDateTime> =
            moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "dateCreation")

    /**
     * One String adapter serves all eight optional fields; the field name passed to moshi.adapter
     * is used in error messages.
     */
    private val stringAdapter: JsonAdapter<kotlin.String?> =
            moshi.adapter(kotlin.String::class.java, emptySet(), "codeDocumentType")

    @Volatile
    private var constructorRef: Constructor<MyDocumentDto>? = null

    override fun fromJson(reader: JsonReader): MyDocumentDto? {
        var idDocument: java.util.UUID? = null
        var isReadByPatient: kotlin.Boolean? = null
        var dateCreation: java.time.OffsetDateTime? = null
        var codeDocumentType: kotlin.String? = null
        var subCodeDocumentType: kotlin.String? = null
        var title: kotlin.String? = null
        var fileName: kotlin.String? = null
        var contentType: kotlin.String? = null
        var deliveredByUserTitle: kotlin.String? = null
        var deliveredByUserLastname: kotlin.String? = null
        var deliveredByUserFirstname: kotlin.String? = null
        // All bits start set; reading an optional field clears its bit, so any bit among 3 to 10
        // still set marks an absent field needing its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while an absent key fails only after endObject with missingProperty. A
                    // repeated key overwrites the earlier value.
                    idDocument = this.uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument",
                            "idDocument", reader)
                }

                1 -> {
                    isReadByPatient = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isReadByPatient", "isReadByPatient", reader)
                }

                2 -> {
                    dateCreation = this.offsetDateTimeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dateCreation", "dateCreation", reader)
                }

                3 -> {
                    codeDocumentType = this.stringAdapter.fromJson(reader)
                    // Clears bit 3. Presence, not value, is tracked: an explicit null clears the
                    // bit too, with the same result as the null default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    subCodeDocumentType = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    title = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    fileName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    contentType = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    deliveredByUserTitle = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    deliveredByUserLastname = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    deliveredByUserFirstname = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                -1 -> {
                    // Unknown keys are consumed with their entire value, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff807 has bits 3 to 10 cleared and all others set, so it matches only when every
        // optional key was present and no defaults are needed. With title as the only optional
        // key, mask0 is 0xffffffdf and the reflective branch runs.
        return if (mask0 == 0xfffff807.toInt()) {
            MyDocumentDto(
                idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument",
                        reader),
                isReadByPatient = isReadByPatient ?: throw Util.missingProperty("isReadByPatient",
                        "isReadByPatient", reader),
                dateCreation = dateCreation ?: throw Util.missingProperty("dateCreation",
                        "dateCreation", reader),
                codeDocumentType = codeDocumentType,
                subCodeDocumentType = subCodeDocumentType,
                title = title,
                fileName = fileName,
                contentType = contentType,
                deliveredByUserTitle = deliveredByUserTitle,
                deliveredByUserLastname = deliveredByUserLastname,
                deliveredByUserFirstname = deliveredByUserFirstname)
        } else {
            // Matches Kotlin's synthetic default-arguments constructor: the eleven declared
            // parameter types, then an Int mask and the marker class. The Boolean uses its
            // primitive class because the property is non-null.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<MyDocumentDto> = this.constructorRef ?:
                    MyDocumentDto::class.java.getDeclaredConstructor(java.util.UUID::class.java,
                    kotlin.Boolean::class.javaPrimitiveType, java.time.OffsetDateTime::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required fields are rechecked before invoking; mask0 tells the constructor which
            // optional arguments take defaults, and null fills the marker parameter.
            localConstructor.newInstance(idDocument ?: throw Util.missingProperty("idDocument"
                    , "idDocument", reader), isReadByPatient ?: throw Util.missingProperty(
                    "isReadByPatient", "isReadByPatient", reader), dateCreation ?:
                    throw Util.missingProperty("dateCreation", "dateCreation", reader),
                    codeDocumentType, subCodeDocumentType, title, fileName, contentType,
                    deliveredByUserTitle, deliveredByUserLastname, deliveredByUserFirstname,
                    mask0, null)
        }
    }

    /**
     * Throws on null instead of writing JSON null; wrapping with nullSafe handles null values.
     */
    override fun toJson(writer: JsonWriter, value_: MyDocumentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idDocument")
        this.uuidAdapter.toJson(writer, value_.idDocument)
        writer.name("isReadByPatient")
        this.booleanAdapter.toJson(writer, value_.isReadByPatient)
        writer.name("dateCreation")
        this.offsetDateTimeAdapter.toJson(writer, value_.dateCreation)
        // Null optional values still call name; whether the key is emitted depends on the writer's
        // serializeNulls setting.
        writer.name("codeDocumentType")
        this.stringAdapter.toJson(writer, value_.codeDocumentType)
        writer.name("subCodeDocumentType")
        this.stringAdapter.toJson(writer, value_.subCodeDocumentType)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("fileName")
        this.stringAdapter.toJson(writer, value_.fileName)
        writer.name("contentType")
        this.stringAdapter.toJson(writer, value_.contentType)
        writer.name("deliveredByUserTitle")
        this.stringAdapter.toJson(writer, value_.deliveredByUserTitle)
        writer.name("deliveredByUserLastname")
        this.stringAdapter.toJson(writer, value_.deliveredByUserLastname)
        writer.name("deliveredByUserFirstname")
        this.stringAdapter.toJson(writer, value_.deliveredByUserFirstname)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact output length: 21 + 13 + 1 characters.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MyDocumentDto").append(')')
    }
}
