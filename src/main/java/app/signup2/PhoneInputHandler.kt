/*
 * Applies each phone text edit to the signup view model's phone fields.
 */
package app.signup2

import app.auth.AuthData

class PhoneInputHandler(
    val viewModel: SignupViewModel,
) : (String) -> Unit {
    override fun invoke(number: String) {
        viewModel.nav.viewModel.apply {
            phoneNumberIsInvalid = false
            phoneNumberIsMissing = false
            phoneNumber = number
            // If the AuthData constructor throws, authData becomes null and the exception does not
            // propagate.
            authData = runCatching { AuthData(number) }.getOrNull()
        }
    }
}
