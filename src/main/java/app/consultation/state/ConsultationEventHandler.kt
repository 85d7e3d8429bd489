/*
 * Acts as a two-argument function whose behaviour is fixed by a private kind tag. The screen
 * constructor selects drawing that screen's toolbar, and the number-field constructor selects a
 * display format for a card number. Arguments arrive untyped and each branch casts them, so a
 * wrong argument type fails with a ClassCastException.
 */
package app.consultation.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.fields.DefaultNumberFormat
import app.fields.LongNumberFormat
import app.fields.NumberFieldConfig
import app.fields.ShortNumberFormat
import app.payment.CardType

class ConsultationEventHandler private constructor(
    private val kind: Int,
    private val owner: Any
) : (Any?, Any?) -> Any? {
    constructor(screen: ConsultationsScreen, flags: Int) : this(0, screen)

    constructor(config: NumberFieldConfig) : this(1, config)

    override fun invoke(a1: Any?, a2: Any?): Any? = when (kind) {
        // Draws the toolbar with the Composer given as first argument, ignores the second, and
        // always returns Unit.
        0 -> {
            (owner as ConsultationsScreen).Toolbar(a1 as Composer, updateChangedFlags(1))
            Unit
        }

        else -> {
            // The first argument is the raw card number; the second is an optional maximum length
            // that, when given, skips card-type detection.
            val number = a1 as String
            val value = a2 as Int?
            // Without a known length, take it from the single matching card type
            val result = value ?: run {
                val type = if (number.isBlank()) {
                    CardType.Unknown
                } else {
                    // Zero matches or several matches both fall back to Unknown, so an ambiguous
                    // prefix never picks a brand.
                    val matches = CardType.matchingTypes(number)
                    (matches.takeIf { it.size == 1 } ?: listOf(CardType.Unknown)).first()
                }
                type.maxLength(number)
            }
            // Example: 15 gives ShortNumberFormat, 19 gives LongNumberFormat, and 16 or any other
            // length gives DefaultNumberFormat.
            when (result) {
                14, 15 -> ShortNumberFormat(0)
                19 -> LongNumberFormat(0)
                else -> DefaultNumberFormat(0)
            }
        }
    }
}
