/*
 * Converts ReimbursableDialogueRootOtherInfoDto to and from JSON with Moshi, using one adapter per
 * property. medicalActDate, channel and actType must be present and non-null, or reading fails.
 * specialtyCode is optional, and a single mask bit records whether its key was seen. If it was,
 * the primary constructor is called; otherwise the default-argument constructor, found by
 * reflection, is used so specialtyCode takes its declared default of null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ReimbursableDialogueRootOtherInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReimbursableDialogueRootOtherInfoDto>() {
    /**
     * A name's index in this list selects the when branch in fromJson; specialtyCode at index 3
     * matches mask bit 3, the bit for its position among the constructor parameters.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("medicalActDate", "channel", "actType", "specialtyCode")

    private val medicalActDateAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "medicalActDate")

    private val channelAdapter: JsonAdapter<ChannelsDte> =
        moshi.adapter(ChannelsDte::class.java, emptySet(), "channel")

    private val actTypeAdapter: JsonAdapter<MedicalActTypesDte> =
        moshi.adapter(MedicalActTypesDte::class.java, emptySet(), "actType")

    private val specialtyCodeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "specialtyCode")

    /**
     * Cached default-argument constructor, filled on the first read where specialtyCode is absent;
     * Volatile makes the cached value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ReimbursableDialogueRootOtherInfoDto>? = null

    /**
     * Capacity 58 equals the 21-character prefix, the 36-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter(")
                .append("ReimbursableDialogueRootOtherInfoDto")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): ReimbursableDialogueRootOtherInfoDto {
        return reader.run {
            beginObject()
            var medicalActDate: OffsetDateTime? = null
            var channel: ChannelsDte? = null
            var actType: MedicalActTypesDte? = null
            var specialtyCode: String? = null
            // Starts with all bits set; only bit 3 is ever cleared, when a specialtyCode key is
            // read, even one holding null.
            var mask0 = -1
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // A null value for a required property fails here with unexpectedNull; an
                        // absent key is caught after endObject with missingProperty instead.
                        medicalActDate = medicalActDateAdapter.fromJson(this)
                        if (medicalActDate == null) {
                            throw unexpectedNull(
                                "medicalActDate",
                                "medicalActDate",
                                this,
                            )
                        }
                    }
                    1 -> {
                        channel = channelAdapter.fromJson(this)
                        if (channel == null) {
                            throw unexpectedNull("channel", "channel", this)
                        }
                    }
                    2 -> {
                        actType = actTypeAdapter.fromJson(this)
                        if (actType == null) {
                            throw unexpectedNull("actType", "actType", this)
                        }
                    }
                    3 -> {
                        specialtyCode = specialtyCodeAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // True only when specialtyCode appeared: for an object holding just medicalActDate,
            // channel and actType, mask0 stays -1, so the else branch runs and bit 3 makes
            // specialtyCode default to null.
            if (mask0 == 0xfffffff7.toInt()) {
                if (medicalActDate == null) {
                    throw missingProperty("medicalActDate", "medicalActDate", reader)
                }
                if (channel == null) {
                    throw missingProperty("channel", "channel", reader)
                }
                if (actType == null) {
                    throw missingProperty("actType", "actType", reader)
                }
                return ReimbursableDialogueRootOtherInfoDto(
                    medicalActDate = medicalActDate,
                    channel = channel,
                    actType = actType,
                    specialtyCode = specialtyCode,
                )
            } else {
                // Looks up the synthetic constructor Kotlin emits for default arguments, which
                // takes the four properties, an int mask and a DefaultConstructorMarker; once
                // cached, later reads skip the reflective lookup.
                @Suppress("DEPRECATION")
                val localConstructor: Constructor<ReimbursableDialogueRootOtherInfoDto> =
                    this@ReimbursableDialogueRootOtherInfoDtoJsonAdapter.constructorRef ?:
                        ReimbursableDialogueRootOtherInfoDto::class.java.getDeclaredConstructor(
                            OffsetDateTime::class.java,
                            ChannelsDte::class.java,
                            MedicalActTypesDte::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also {
                            this@ReimbursableDialogueRootOtherInfoDtoJsonAdapter.constructorRef = it
                        }
                if (medicalActDate == null) {
                    throw missingProperty("medicalActDate", "medicalActDate", reader)
                }
                if (channel == null) {
                    throw missingProperty("channel", "channel", reader)
                }
                if (actType == null) {
                    throw missingProperty("actType", "actType", reader)
                }
                // specialtyCode is passed as null here and, since bit 3 is set, replaced by its
                // default; the trailing null fills the marker slot.
                localConstructor.newInstance(
                    medicalActDate,
                    channel,
                    actType,
                    specialtyCode,
                    mask0,
                    null,
                )
            }
        }
    }

    /**
     * Writes the four properties in a fixed order; a null top-level value is rejected rather than
     * written.
     */
    override fun toJson(writer: JsonWriter, value: ReimbursableDialogueRootOtherInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            writer.name("medicalActDate")
            medicalActDateAdapter.toJson(writer, value.medicalActDate)
            writer.name("channel")
            channelAdapter.toJson(writer, value.channel)
            writer.name("actType")
            actTypeAdapter.toJson(writer, value.actType)
            writer.name("specialtyCode")
            specialtyCodeAdapter.toJson(writer, value.specialtyCode)
            endObject()
        }
    }
}
