/*
 * Converts AddDoctorDialogueDtoV2 values to and from JSON objects for Moshi. fromJson matches each
 * key against options and reads its value with a delegate adapter taken from the Moshi instance at
 * construction. It records in a bit mask which of the five optional keys appeared, and that mask
 * then decides between the primary constructor and a cached defaults constructor. toJson writes
 * all eight properties in a fixed order through the same delegates.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.File
import java.lang.reflect.Constructor

class AddDoctorDialogueDtoV2JsonAdapter(moshi: Moshi) : JsonAdapter<AddDoctorDialogueDtoV2>() {
    /**
     * selectName returns a key's index in this list, so the when branches in fromJson depend on
     * this order; keys not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refDialogueRoot",
        "source",
        "time",
        "refAdvice",
        "refForm",
        "genericDocuments",
        "message",
        "files"
    )

    /**
     * Reads both refDialogueRoot and time.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "refDialogueRoot")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")

    /**
     * The boxed Integer type lets refAdvice and refForm hold JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "refAdvice")

    private val documentsAdapter: JsonAdapter<List<AddGenericDocumentDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AddGenericDocumentDto::class.java), emptySet(), "genericDocuments"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val filesAdapter: JsonAdapter<List<File>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, File::class.java), emptySet(), "files"
    )

    /**
     * Looked up the first time the defaults path runs, then reused; if two threads race, each
     * stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddDoctorDialogueDtoV2>? = null

    override fun fromJson(reader: JsonReader): AddDoctorDialogueDtoV2 {
        reader.beginObject()
        var refDialogueRoot: Int? = null
        var source: String? = null
        var time: Int? = null
        var refAdvice: Int? = null
        var refForm: Int? = null
        var genericDocuments: List<AddGenericDocumentDto>? = null
        var message: String? = null
        var files: List<File>? = null
        // Bit i stays set while option i is unseen. Only bits 3 to 7, the optional keys, are ever
        // cleared, and each bit still set later makes the defaults constructor use that
        // parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required key fails here, while an absent key is caught
                    // only after the loop; a repeated key overwrites the earlier value.
                    refDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDialogueRoot", "refDialogueRoot", reader)
                }

                1 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                }

                2 -> {
                    time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                }

                3 -> {
                    refAdvice = nullableIntAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), so a present refAdvice is kept even when its value
                    // is null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    refForm = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    genericDocuments = documentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    files = filesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // -249 is -1 minus bits 3 to 7 (8+16+32+64+128 = 248), which means every optional key was
        // present. If only message was missing, bit 6 stays set, mask0 is -185, and the else
        // branch runs.
        return if (mask0 == -249) {
            AddDoctorDialogueDtoV2(
                refDialogueRoot = refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                refAdvice = refAdvice,
                refForm = refForm,
                genericDocuments = genericDocuments,
                message = message,
                files = files
            )
        } else {
            // The types mirror the defaults constructor: the eight properties, then the Int mask,
            // then the marker type; a mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<AddDoctorDialogueDtoV2> = this.constructorRef
                ?: AddDoctorDialogueDtoV2::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Required values are still checked, so a missing one raises missingProperty; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot", reader),
                source ?: throw Util.missingProperty("source", "source", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                refAdvice,
                refForm,
                genericDocuments,
                message,
                files,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddDoctorDialogueDtoV2?) {
        // Wrapping this adapter with nullSafe() makes null values write as JSON null instead of
        // throwing.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("refDialogueRoot")
        intAdapter.toJson(writer, value.refDialogueRoot)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("time")
        intAdapter.toJson(writer, value.time)
        writer.name("refAdvice")
        nullableIntAdapter.toJson(writer, value.refAdvice)
        writer.name("refForm")
        nullableIntAdapter.toJson(writer, value.refForm)
        writer.name("genericDocuments")
        documentsAdapter.toJson(writer, value.genericDocuments)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("files")
        filesAdapter.toJson(writer, value.files)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length of the literal.
        return buildString(44) { append("GeneratedJsonAdapter(AddDoctorDialogueDtoV2)") }
    }
}
