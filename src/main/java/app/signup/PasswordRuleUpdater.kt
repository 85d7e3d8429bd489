/*
 * Stores new password text and each rule result in the view model's PasswordData. Every assignment
 * fires onChange, so one call triggers six flow refreshes.
 */
package app.signup

import fr.galrelor.entity.PasswordValidator

class PasswordRuleUpdater(val holder: PasswordScreenViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        val pd = holder.stateHolder.data
        pd.password = it
        pd.lengthOk = PasswordValidator.hasValidLength(it)
        pd.upperCaseOk = PasswordValidator.hasUppercase(it)
        pd.lowerCaseOk = PasswordValidator.hasLowercase(it)
        pd.specialCharOk = PasswordValidator.hasSpecialCharacter(it)
        pd.numberOk = Regex("[0-9]").containsMatchIn(it)
    }
}
