/*
 * Holds mutable password-screen state; every delegated property notifies onChange after each
 * assignment, so a batch of writes fires the callback once per written field.
 */
package app.signup

class PasswordData {
    var onChange: ((PasswordData) -> Unit)? = null

    var password by observe("")
    var obfuscation by observe(true)
    var lengthOk by observe(false)
    var upperCaseOk by observe(false)
    var lowerCaseOk by observe(false)
    var specialCharOk by observe(false)
    var numberOk by observe(false)
    var passwordValidated by observe(false)
    var stepCancelled by observe(false)
    var progress by observe(0f)

    fun <T> observe(initial: T) = ChangeObserver(initial, this)
}
