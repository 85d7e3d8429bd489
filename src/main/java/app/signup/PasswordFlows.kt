/*
 * Mirrors a PasswordData into state flows for the screen. Each flow is seeded from the data at
 * construction. The init block then installs OnDataChangeRef as the data's onChange, so every
 * later property write recomputes all flows from the current data. Rule flows hold null while the
 * password is empty, so no verdict is shown before anything is typed. Assigning the callback
 * replaces any previous onChange, so only the most recently built PasswordFlows tracks a given
 * PasswordData.
 */
package app.signup

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.flow.MutableStateFlow

class PasswordFlows(data: PasswordData) {
    val passwordFlow = MutableStateFlow(data.password)
    val obfuscationIconFlow =
        MutableStateFlow(obfuscationIcon(data))
    val obfuscationLabelFlow =
        MutableStateFlow(if (data.obfuscation) ObfuscationLabelOn else ObfuscationLabelOff)
    /**
     * Example: a password of "" gives null whatever lengthOk holds, while "abc" with lengthOk
     * false gives false.
     */
    val lengthOkFlow = MutableStateFlow(if (data.password.isEmpty()) null else data.lengthOk)
    val upperCaseOkFlow = MutableStateFlow(if (data.password.isEmpty()) null else data.upperCaseOk)
    val lowerCaseOkFlow = MutableStateFlow(if (data.password.isEmpty()) null else data.lowerCaseOk)
    val specialCharOkFlow = MutableStateFlow(specialCharOk(data))
    val numberOkFlow = MutableStateFlow(if (data.password.isEmpty()) null else data.numberOk)
    val allRulesPassedFlow = MutableStateFlow(allRulesPassed(data))
    val validatedPasswordFlow = MutableStateFlow(validatedPassword(data))
    val stepCancelledFlow = MutableStateFlow(data.stepCancelled)
    val progressFlow = MutableStateFlow(data.progress)

    init {
        // Refresh every flow whenever the data changes.
        data.onChange = OnDataChangeRef(this)
    }

    /**
     * Reassigns every flow on each notification, even when only one field changed. StateFlow emits
     * only where the new value differs by equals from the current one.
     */
    class OnDataChangeRef(val receiver: PasswordFlows) : Function1<PasswordData, Unit> {
        override fun invoke(data: PasswordData) {
            (this.receiver as PasswordFlows).let { pf ->
                pf.passwordFlow.value = data.password
                pf.obfuscationIconFlow.value = obfuscationIcon(data)
                pf.obfuscationLabelFlow.value = if (data.obfuscation) ObfuscationLabelOn else ObfuscationLabelOff
                pf.lengthOkFlow.value = if (data.password.isEmpty()) null else data.lengthOk
                pf.upperCaseOkFlow.value = if (data.password.isEmpty()) null else data.upperCaseOk
                pf.lowerCaseOkFlow.value = if (data.password.isEmpty()) null else data.lowerCaseOk
                pf.specialCharOkFlow.value = specialCharOk(data)
                pf.numberOkFlow.value = if (data.password.isEmpty()) null else data.numberOk
                pf.allRulesPassedFlow.value = allRulesPassed(data)
                pf.validatedPasswordFlow.value = validatedPassword(data)
                pf.stepCancelledFlow.value = data.stepCancelled
                pf.progressFlow.value = data.progress
            }
        }
    }

    companion object {
        /**
         * True only when the length, upper-case, lower-case and number checks all hold.
         */
        fun allRulesPassed(data: PasswordData): Boolean =
            data.lengthOk && data.upperCaseOk && data.lowerCaseOk && data.numberOk

        /**
         * Exposes the password only once passwordValidated is set, and null otherwise.
         */
        fun validatedPassword(data: PasswordData): String? =
            if (!data.passwordValidated) null else data.password

        /**
         * Gives a masking transformation while the flag is true and no transformation otherwise;
         * each call builds a new PasswordVisualTransformation.
         */
        fun obfuscationIcon(data: PasswordData) =
            if (data.obfuscation) PasswordVisualTransformation() else VisualTransformation.None

        fun specialCharOk(data: PasswordData): Boolean? =
            if (data.password.isEmpty()) null else data.specialCharOk
    }
}
