/*
 * Mutable holder for the values the signup funnel collects. Fields start as null or false.
 * phoneCountry takes the default locale in effect when the object is created.
 */
package app.ui.callbacks

import app.auth.AuthData
import java.time.LocalDate
import java.util.Locale

data class SignupFunnelData(
    var email: AuthData? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var birthDate: LocalDate? = null,
    var newsletterAccepted: Boolean = false,
    var termsAccepted: Boolean = false,
    var phone: String? = null,
    var phoneCountry: Locale = Locale.getDefault(),
    var password: String? = null
)
