/*
 * Converts ReimbursableDialogueRootPaymentsDto to and from JSON through Moshi. fromJson requires
 * coefficient and accepts payerTypesTotalContribution and the acts list as optional keys, in any
 * order. It notes the optional keys in a two-bit mask that selects the plain constructor or a
 * reflected defaults constructor. toJson always writes all three keys in declaration order,
 * delegating each value to an adapter resolved once from the Moshi instance.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReimbursableDialogueRootPaymentsDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<ReimbursableDialogueRootPaymentsDto>() {
    /**
     * selectName yields 0 for coefficient, 1 for payerTypesTotalContribution and 2 for acts,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "coefficient",
        "payerTypesTotalContribution",
        "acts"
    )

    /**
     * The primitive double type is requested, so the adapter handles a plain double rather than a
     * nullable box.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
        "coefficient")

    private val nullableReimbursableDialogueRootDtoPayerTypesTotalContributionAdapter:
        JsonAdapter<ReimbursableDialogueRootDtoPayerTypesTotalContribution?> =
            moshi.adapter(ReimbursableDialogueRootDtoPayerTypesTotalContribution::class.java, emptySet(),
                    "payerTypesTotalContribution")

    /**
     * The parameterized List type makes Moshi build a list adapter whose elements go through the
     * ReimbursableDialogueRootActDto adapter.
     */
    private val nullableListOfReimbursableDialogueRootActDtoAdapter: JsonAdapter<List<ReimbursableDialogueRootActDto>?>
    = moshi.adapter(
        Types.newParameterizedType(List::class.java, ReimbursableDialogueRootActDto::class.java),
        emptySet(), "acts")

    @Volatile
    private var constructorRef: Constructor<ReimbursableDialogueRootPaymentsDto>? = null

    override fun fromJson(reader: JsonReader): ReimbursableDialogueRootPaymentsDto {
        // Kept as a nullable Double so that an absent coefficient stays null and is caught after
        // the loop, since 0.0 is a valid value.
        var _coefficient: Double? = null
        var payerTypesTotalContribution: ReimbursableDialogueRootDtoPayerTypesTotalContribution? = null
        var acts: List<ReimbursableDialogueRootActDto>? = null
        // Bit 1 is cleared for payerTypesTotalContribution and bit 2 for acts. Bit 0, for
        // coefficient, stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _coefficient = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coefficient",
                            "coefficient", reader)
                }
                1 -> {
                    payerTypesTotalContribution = nullableReimbursableDialogueRootDtoPayerTypesTotalContributionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    acts = nullableListOfReimbursableDialogueRootActDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is all bits except 1 and 2, so it matches only when both optional keys were
        // read. With acts alone, mask0 is 0xfffffffb, and payerTypesTotalContribution takes its
        // default through the reflected constructor.
        if (mask0 == 0xfffffff9.toInt()) {
            return ReimbursableDialogueRootPaymentsDto(
                coefficient = _coefficient ?: throw Util.missingProperty("coefficient", "coefficient", reader),
		            payerTypesTotalContribution = payerTypesTotalContribution,
		            acts = acts
            )
        } else {
            // MutableList::class.java is java.util.List, the erased parameter type of acts. The
            // primitive double and int match the constructor's parameter types, so
            // getDeclaredConstructor finds it.
            val localConstructor = constructorRef ?: ReimbursableDialogueRootPaymentsDto::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                ReimbursableDialogueRootDtoPayerTypesTotalContribution::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                _coefficient ?: throw Util.missingProperty("coefficient", "coefficient", reader),
		            payerTypesTotalContribution,
		            acts,
		            mask0,
		            null
            )
        }
    }

    /**
     * Null fields still get their key written first, and the nullable adapters then decide how the
     * null value is emitted.
     */
    override fun toJson(writer: JsonWriter, value: ReimbursableDialogueRootPaymentsDto?) {
        checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("coefficient")
        doubleAdapter.toJson(writer, value.coefficient)
        writer.name("payerTypesTotalContribution")
        nullableReimbursableDialogueRootDtoPayerTypesTotalContributionAdapter.toJson(writer,
                value.payerTypesTotalContribution)
        writer.name("acts")
        nullableListOfReimbursableDialogueRootActDtoAdapter.toJson(writer, value.acts)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 is the exact length: 22 fixed characters plus the 35-character class name.
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("ReimbursableDialogueRootPaymentsDto").append(')')
        }
    }
}
