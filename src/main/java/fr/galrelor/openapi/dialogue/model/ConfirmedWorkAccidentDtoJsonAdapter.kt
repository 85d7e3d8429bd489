/*
 * Converts ConfirmedWorkAccidentDto to and from a JSON object with Moshi, using a String adapter
 * and a LocalDate adapter fetched once from the Moshi instance at construction. fromJson reads the
 * object's names in any order into local nullable slots and builds the DTO only after the whole
 * object has been consumed. toJson writes the three fields back in a fixed order. All three
 * properties are required: an explicit JSON null fails at once, and an absent name fails after the
 * object ends.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.LocalDate

class ConfirmedWorkAccidentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmedWorkAccidentDto>() {
    /**
     * The index of each name here is its branch number in the when of fromJson, so reordering
     * these strings without the branches would route values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("organizationNumber", "workAccidentDate", "accidentNumber")

    private val organizationNumberAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "organizationNumber")

    /**
     * Moshi ships no LocalDate adapter, so the Moshi instance passed in must supply one for this
     * lookup.
     */
    private val workAccidentDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "workAccidentDate")

    override fun fromJson(reader: JsonReader): ConfirmedWorkAccidentDto {
        var organizationNumber: String? = null
        var workAccidentDate: LocalDate? = null
        var accidentNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> organizationNumber = organizationNumberAdapter
                    .fromJson(reader)
                    ?: throw unexpectedNull(
                        "organizationNumber",
                        "organizationNumber",
                        reader
                    )
                1 -> workAccidentDate = workAccidentDateAdapter
                    .fromJson(reader)
                    ?: throw unexpectedNull(
                        "workAccidentDate",
                        "workAccidentDate",
                        reader
                    )
                // accidentNumber is also a String, so the same String adapter that reads
                // organizationNumber reads it too.
                2 -> accidentNumber = organizationNumberAdapter
                    .fromJson(reader)
                    ?: throw unexpectedNull("accidentNumber", "accidentNumber", reader)

                -1 -> {
                    // selectName gives -1 for names outside options, and both the name and its
                    // whole value, nested or not, are skipped so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A name that appears twice keeps its last value. For example, an object with
        // organizationNumber and workAccidentDate but no accidentNumber gets through the loop and
        // then throws at the accidentNumber check.
        return ConfirmedWorkAccidentDto(
            organizationNumber = organizationNumber ?: throw missingProperty(
                "organizationNumber",
                "organizationNumber",
                reader
            ),
            workAccidentDate = workAccidentDate ?: throw missingProperty(
                "workAccidentDate",
                "workAccidentDate",
                reader
            ),
            accidentNumber = accidentNumber ?: throw missingProperty("accidentNumber", "accidentNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfirmedWorkAccidentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organizationNumber")
        organizationNumberAdapter.toJson(writer, value.organizationNumber)
        writer.name("workAccidentDate")
        workAccidentDateAdapter.toJson(writer, value.workAccidentDate)
        writer.name("accidentNumber")
        organizationNumberAdapter.toJson(writer, value.accidentNumber)
        writer.endObject()
    }

    /**
     * Capacity 46 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(ConfirmedWorkAccidentDto)") }
}
