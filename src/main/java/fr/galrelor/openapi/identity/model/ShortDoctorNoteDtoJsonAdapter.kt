/*
 * Converts ShortDoctorNoteDto to and from JSON objects with Moshi, using an adapter for each
 * member that it obtains from the Moshi instance at construction. fromJson collects the eleven
 * members into locals and throws for any of the seven non-null ones that are null or absent. It
 * also tracks in a bit mask which of the last four members appeared. When all four appeared it
 * calls the constructor directly; otherwise it calls, through reflection, the constructor that
 * takes the mask and lets the class supply defaults. toJson writes all eleven members in a fixed
 * order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.util.StringUtil
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import java.util.UUID

class ShortDoctorNoteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortDoctorNoteDto>() {
    /**
     * The order of names here sets the index that selectName returns, and each when branch in
     * fromJson matches on that index, so inserting or reordering a name shifts every branch after
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "doctorId",
        "relatedMonth",
        "status",
        "grandTotalAmount",
        "createdOn",
        "updatedOn",
        "noteDocumentId",
        "sepaDocumentId",
        "validationDate",
        "statusHistory",
    )

    /**
     * The third argument to each moshi.adapter call is only the member name Moshi uses in error
     * messages. Adapters of the same type are shared, so offsetDateTimeAdapter also serves
     * createdOn and updatedOn, and nullableUUIDAdapter also serves sepaDocumentId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "doctorId")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "relatedMonth")

    private val feesNoteStatusAdapter: JsonAdapter<FeesNoteStatus> = moshi.adapter<FeesNoteStatus>(FeesNoteStatus::class.java, emptySet(), "status")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "grandTotalAmount")

    private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter<UUID?>(UUID::class.java, emptySet(), "noteDocumentId")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "validationDate")

    /**
     * Built from the parameterized type List<DoctorNoteStatusHistoryDto>, so Moshi resolves an
     * adapter for the element type rather than for a raw list.
     */
    private val listOfDoctorNoteStatusHistoryDtoAdapter: JsonAdapter<List<DoctorNoteStatusHistoryDto>?> = moshi.adapter<List<DoctorNoteStatusHistoryDto>?>(Types.newParameterizedType(List::class.java, DoctorNoteStatusHistoryDto::class.java), emptySet(), "statusHistory")

    @Volatile
    private var constructorRef: Constructor<ShortDoctorNoteDto>? = null

    override fun toString(): String {
        return StringUtil.concatWithCapacity(40, "GeneratedJsonAdapter(ShortDoctorNoteDto)")
    }

    override fun fromJson(reader: JsonReader): ShortDoctorNoteDto? {
        var id: Int? = null
        var doctorId: UUID? = null
        var relatedMonth: OffsetDateTime? = null
        var status: FeesNoteStatus? = null
        var grandTotalAmount: Double? = null
        var createdOn: OffsetDateTime? = null
        var updatedOn: OffsetDateTime? = null
        var noteDocumentId: UUID? = null
        var sepaDocumentId: UUID? = null
        var validationDate: OffsetDateTime? = null
        var statusHistory: List<DoctorNoteStatusHistoryDto>? = null
        // Starts with every bit set, and bit n stands for constructor parameter n. The branches
        // below clear the bit of an optional member once its key is read, even when its value is
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1, and its name and value are skipped. If a key repeats in
            // the object, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required member throws unexpectedNull when its JSON value is an explicit
                    // null. A key that never appears is instead reported after the loop as
                    // missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    doctorId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doctorId", "doctorId", reader)
                }
                2 -> {
                    relatedMonth = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedMonth", "relatedMonth", reader)
                }
                3 -> {
                    status = feesNoteStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                4 -> {
                    grandTotalAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grandTotalAmount", "grandTotalAmount", reader)
                }
                5 -> {
                    createdOn = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdOn", "createdOn", reader)
                }
                6 -> {
                    updatedOn = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedOn", "updatedOn", reader)
                }
                7 -> {
                    noteDocumentId = nullableUUIDAdapter.fromJson(reader)
                    // 0x80 is bit 7, matching noteDocumentId's position as parameter 7; likewise
                    // 0x100, 0x200 and 0x400 match parameters 8, 9 and 10.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    sepaDocumentId = nullableUUIDAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    validationDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    statusHistory = listOfDoctorNoteStatusHistoryDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // mask0 keeps a set bit for each defaulted parameter absent from the JSON; the synthetic constructor fills those in.
        if (mask0 == (0x400 or 0x200 or 0x100 or 0x80).inv()) {
            // Reached only when all four optional keys were read, so mask0 equals the inverse of
            // 0x780 and every argument is passed explicitly. Required members still throw
            // missingProperty if absent.
            return ShortDoctorNoteDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                doctorId = doctorId ?: throw Util.missingProperty("doctorId", "doctorId", reader),
                relatedMonth = relatedMonth ?: throw Util.missingProperty("relatedMonth", "relatedMonth", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                grandTotalAmount = grandTotalAmount ?: throw Util.missingProperty("grandTotalAmount", "grandTotalAmount", reader),
                createdOn = createdOn ?: throw Util.missingProperty("createdOn", "createdOn", reader),
                updatedOn = updatedOn ?: throw Util.missingProperty("updatedOn", "updatedOn", reader),
                noteDocumentId = noteDocumentId,
                sepaDocumentId = sepaDocumentId,
                validationDate = validationDate,
                statusHistory = statusHistory,
            )
        } else {
            // Example: JSON with noteDocumentId and statusHistory but without sepaDocumentId or
            // validationDate leaves mask0 as the inverse of 0x480. Bits 0x100 and 0x200 stay set,
            // so the class supplies those two defaults.
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The parameter list is the eleven member types, then the int mask and the
                // DEFAULT_CONSTRUCTOR_MARKER type, which is the shape Kotlin gives its synthetic
                // constructor for default arguments.
                localConstructorRef = ShortDoctorNoteDto::class.java.getDeclaredConstructor(
                    Int::class.java, UUID::class.java, OffsetDateTime::class.java, FeesNoteStatus::class.java, Double::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java, UUID::class.java, UUID::class.java, OffsetDateTime::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also{ this.constructorRef = it }
            }
            val constructor: Constructor<ShortDoctorNoteDto> = localConstructorRef
            // These checks report a missing required member by name instead of passing a null for
            // it into the reflective constructor.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (doctorId == null) throw Util.missingProperty("doctorId", "doctorId", reader)
            if (relatedMonth == null) throw Util.missingProperty("relatedMonth", "relatedMonth", reader)
            if (status == null) throw Util.missingProperty("status", "status", reader)
            if (grandTotalAmount == null) throw Util.missingProperty("grandTotalAmount", "grandTotalAmount", reader)
            if (createdOn == null) throw Util.missingProperty("createdOn", "createdOn", reader)
            if (updatedOn == null) throw Util.missingProperty("updatedOn", "updatedOn", reader)
            // Thirteen slots: the eleven members, then mask0 at index 11 and a null marker at
            // index 12, in the same order as the parameter types looked up above.
            val args = arrayOfNulls<Any>(13)
            args[0] = id
            args[1] = doctorId
            args[2] = relatedMonth
            args[3] = status
            args[4] = grandTotalAmount
            args[5] = createdOn
            args[6] = updatedOn
            args[7] = noteDocumentId
            args[8] = sepaDocumentId
            args[9] = validationDate
            args[10] = statusHistory
            args[11] = mask0
            args[12] = null
            return constructor.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShortDoctorNoteDto?) {
        // A null root value is rejected here; wrapping the adapter with nullSafe() makes null be
        // written as JSON null instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every member is written, nullable ones included; whether a null member's name and value
        // actually appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("doctorId")
        uUIDAdapter.toJson(writer, value_.doctorId)
        writer.name("relatedMonth")
        offsetDateTimeAdapter.toJson(writer, value_.relatedMonth)
        writer.name("status")
        feesNoteStatusAdapter.toJson(writer, value_.status)
        writer.name("grandTotalAmount")
        doubleAdapter.toJson(writer, value_.grandTotalAmount)
        writer.name("createdOn")
        offsetDateTimeAdapter.toJson(writer, value_.createdOn)
        writer.name("updatedOn")
        offsetDateTimeAdapter.toJson(writer, value_.updatedOn)
        writer.name("noteDocumentId")
        nullableUUIDAdapter.toJson(writer, value_.noteDocumentId)
        writer.name("sepaDocumentId")
        nullableUUIDAdapter.toJson(writer, value_.sepaDocumentId)
        writer.name("validationDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.validationDate)
        writer.name("statusHistory")
        listOfDoctorNoteStatusHistoryDtoAdapter.toJson(writer, value_.statusHistory)
        writer.endObject()
    }
}
