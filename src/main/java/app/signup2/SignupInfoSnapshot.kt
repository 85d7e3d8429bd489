/*
 * Immutable record of the form fields, built once signup reaches the Done step.
 */
package app.signup2

import app.auth.AuthData
import java.time.LocalDate

class SignupInfoSnapshot(
    val phoneNumber: AuthData,
    val firstName: String,
    val lastName: String,
    val birthDate: LocalDate,
    val consent: Boolean,
    val optIn: Boolean,
)
