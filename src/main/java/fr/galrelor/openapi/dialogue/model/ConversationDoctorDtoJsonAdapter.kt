/*
 * Reads and writes ConversationDoctorDto as a JSON object through Moshi. idUser and birthdate are
 * required, while the four optional strings (lastname, firstname, title and signature) may be
 * absent. fromJson records which optional keys appeared in the bit mask mask0. When all four
 * appeared, it calls the normal constructor. Otherwise it calls the synthetic defaults constructor
 * and passes mask0 so that constructor fills in defaults for the rest. That constructor is looked
 * up by reflection on first need and kept in constructorRef for later calls.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.util.StringUtil
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class ConversationDoctorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationDoctorDto>() {
    /**
     * Index order here is what selectName returns, and both the when branches and the mask bits
     * rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idUser",
            "birthdate",
            "lastname",
            "firstname",
            "title",
            "signature")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idUser")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
            emptySet(), "birthdate")

    /**
     * One String adapter serves all four optional text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lastname")

    @Volatile
    private var constructorRef: Constructor<ConversationDoctorDto>? = null

    override fun toJson(writer: JsonWriter, value: ConversationDoctorDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("idUser")
        uuidAdapter.toJson(writer, value.idUser)
        writer.name("birthdate")
        offsetDateTimeAdapter.toJson(writer, value.birthdate)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ConversationDoctorDto? {
        var idUser: UUID? = null
        var birthdate: OffsetDateTime? = null
        var lastname: String? = null
        var firstname: String? = null
        var title: String? = null
        var signature: String? = null

        // All 32 bits start set, and each optional key that appears clears its own bit, so a bit
        // still set means that parameter takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idUser = uuidAdapter.fromJson(reader)
                    if (idUser == null) {
                        throw Util.unexpectedNull("idUser", "idUser", reader)
                    }
                }
                1 -> {
                    birthdate = offsetDateTimeAdapter.fromJson(reader)
                    if (birthdate == null) {
                        throw Util.unexpectedNull("birthdate", "birthdate", reader)
                    }
                }
                2 -> {
                    lastname = stringAdapter.fromJson(reader)
                    // Clears bit 2 for lastname, while firstname, title and signature clear bits
                    // 3, 4 and 5; an explicit JSON null still counts as present and clears the
                    // bit.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    signature = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // 0xffffffc3 is -1 with bits 2 to 5 cleared, meaning all four optional keys appeared. If
        // only lastname came, mask0 is 0xfffffffb, and the else branch runs with bits 3 to 5 still
        // set.
        return if (mask0 == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (idUser == null) {
                // Required fields have no bit in mask0, so both branches check them by hand.
                throw Util.missingProperty("idUser", "idUser", reader)
            }
            if (birthdate == null) {
                throw Util.missingProperty("birthdate", "birthdate", reader)
            }
            ConversationDoctorDto(
                    idUser = idUser,
                    birthdate = birthdate,
                    lastname = lastname,
                    firstname = firstname,
                    title = title,
                    signature = signature
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ConversationDoctorDto> = this.constructorRef ?:
            ConversationDoctorDto::class.java.getDeclaredConstructor(UUID::class.java, OffsetDateTime::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Check for missing parameter
            if (idUser == null) {
                throw Util.missingProperty("idUser", "idUser", reader)
            }
            if (birthdate == null) {
                throw Util.missingProperty("birthdate", "birthdate", reader)
            }
            // Arguments follow the declared parameter order, then mask0 for the defaults and null
            // for the marker parameter; with mask0 at 0xfffffffb, the read lastname is kept and
            // the other three strings take their declared defaults.
            localConstructor.newInstance(
                    idUser,
                    birthdate,
                    lastname,
                    firstname,
                    title,
                    signature,
                    mask0,
                    null
            )
        }
    }

    /**
     * 43 equals the number of characters in the text passed with it.
     */
    override fun toString(): String = StringUtil.concatWithCapacity(43, "GeneratedJsonAdapter(ConversationDoctorDto)")
}
