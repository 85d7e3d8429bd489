/*
 * Converts CreateFormAnamnesisDto to and from a JSON object through Moshi. Reading fills locals in
 * any key order and tracks in mask0 which optional keys were seen. After the object closes, the
 * required consultationReasonId is checked, and either the plain constructor or a cached
 * reflective one that applies defaults is called. Writing emits consultationReasonId, title and
 * orderedFormItemIds in that order through the three adapters held as fields.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CreateFormAnamnesisDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateFormAnamnesisDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("consultationReasonId", "title", "orderedFormItemIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "consultationReasonId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    /**
     * Elements use the boxed Integer type because a List type argument cannot be primitive.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "orderedFormItemIds")

    @Volatile
    private var constructorRef: Constructor<CreateFormAnamnesisDto>? = null

    public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("CreateFormAnamnesisDto").append(')') }

    public override fun fromJson(reader: JsonReader): CreateFormAnamnesisDto {
        var consultationReasonId: Int? = null
        var title: String? = null
        var orderedFormItemIds: List<Int>? = null
        // All bits are set at the start. Reading title clears 0x2 and reading orderedFormItemIds
        // clears 0x4, and any bit still set later selects that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unlisted keys are consumed whole, nested values included, so extra fields do
                    // not stop the loop.
                    reader.skipValue()
                }
                0 -> {
                    // Rejects a null read, since the field is a non-null Int with no default.
                    consultationReasonId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("consultationReasonId", "consultationReasonId",
                            reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    orderedFormItemIds = listOfIntAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Taken only when both optional keys appeared. For example, a body with just
        // consultationReasonId leaves mask0 at -1 and goes to the reflective path, where both
        // optional fields get their defaults.
        if (mask0 == 0xfffffff9.toInt()) {
            // Constructor parameters match mask, call it directly
            return CreateFormAnamnesisDto(
                consultationReasonId = consultationReasonId ?: 
                        throw Util.missingProperty("consultationReasonId", "consultationReasonId",
                        reader),
                title = title,
                orderedFormItemIds = orderedFormItemIds
            )
        }

        // A mask parameter is set, invoke the synthetic constructor
        val constructor = constructorRef ?: CreateFormAnamnesisDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
            // Stored for reuse. The lookup above names the parameters in field order (the list
            // erased to List), then the int mask and the marker class, and it fails if they no
            // longer match the data class.
            constructorRef = this
        }

        return constructor.newInstance(
            consultationReasonId ?: throw Util.missingProperty("consultationReasonId",
                    "consultationReasonId", reader),
            title,
            orderedFormItemIds,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: CreateFormAnamnesisDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consultationReasonId")
        intAdapter.toJson(writer, value.consultationReasonId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("orderedFormItemIds")
        listOfIntAdapter.toJson(writer, value.orderedFormItemIds)
        writer.endObject()
    }
}
