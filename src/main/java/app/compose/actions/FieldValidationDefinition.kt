/*
 * Switches on kind to either render a composable or validate field text. Kinds 0 and 1 draw
 * ChatContent.BackTopBar or ConsultationsScreen.Content, with the Composer passed as the first
 * argument. Any other kind reads the arguments as a FamilyMemberRecord and the field text, then
 * returns a validation result built from the DiModule's config and overrides.
 */
package app.compose.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.consultation.state.ConsultationsScreen
import app.countrypicker.ValidationOutcome.ValidationOk
import app.countrypicker.ValidationResult
import app.countrypicker.ValidationResult.ValidationResultOk
import app.di3.DiModule
import app.family.FamilyMemberRecord
import app.text.StringUtils
import fr.galrelor.R

class FieldValidationDefinition(ignored: Int, private val kind: Int, private val target: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind at 2, so instances built this way always take the validation branch.
     */
    constructor(form: DiModule) : this(0, 2, form)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                ChatContent.BackTopBar(target as () -> Unit, first as Composer, updateChangedFlags(1))
                Unit
            }
            1 -> {
                (target as ConsultationsScreen).Content(updateChangedFlags(1), first as Composer)
                Unit
            }
            else -> {
                val brand = first as FamilyMemberRecord
                val fieldValue = second as String
                val form = target as DiModule
                val config = form.validatorConfig

                // The expected length is the length of the override's current value when that
                // value is non-null, otherwise the length brand reports for this text; the -1
                // checks below still ask brand directly.
                val len = form.overrides.current()?.length
                    ?: brand.length(fieldValue)

                // Luhn checksum; any non-digit character fails it
                val luhnVv = run {
                    var sum = 0
                    var doubleDigit = false
                    // Walks from right to left, doubling every second digit and subtracting 9 from
                    // two-digit products: "18" gives 8 + 2 = 10 and passes, while "19" gives 11
                    // and fails.
                    for (i in fieldValue.length - 1 downTo 0) {
                        val ch = fieldValue[i]
                        if (!ch.isDigit()) return@run false
                        var digit = ch.digitToInt()
                        if (doubleDigit) {
                            digit *= 2
                            if (digit > 9) digit -= 9
                        }
                        sum += digit
                        doubleDigit = !doubleDigit
                    }
                    sum % 10 == 0
                }

                when {
                    StringUtils.isBlank(fieldValue) -> ValidationResultOk
                    // Runs before the Unknown and length checks, so a brand that the rules don't
                    // know gets the disallowed error; in strict mode this happens only once the
                    // text is longer than 9 characters.
                    !(config.rules.isKnown(brand)) && (!config.strict || fieldValue.length > 9) ->
                        ValidationResult.Error(arrayOf(brand.label), R.string.patient_add_dialog_validation_disallowed_country, false)
                    brand === FamilyMemberRecord.Unknown ->
                        ValidationResult.Error(R.string.patient_add_dialog_validation_invalid_country)
                    // When brand reports a length (not -1), short input is marked incomplete
                    // before the checksum runs, so partial entry isn't reported as a bad checksum.
                    brand.length(fieldValue) != -1 && (fieldValue.length < len) ->
                        ValidationResult.Incomplete(R.string.patient_add_dialog_validation_invalid_country)
                    !luhnVv ->
                        ValidationResult.Error(R.string.patient_add_dialog_validation_invalid_country)
                    // Any case left over, such as text longer than len or a brand length of -1,
                    // falls to the final error.
                    brand.length(fieldValue) != -1 && (fieldValue.length == len) ->
                        ValidationOk
                    else -> ValidationResult.Error(R.string.patient_add_dialog_validation_invalid_country)
                }
            }
        }
    }
}
