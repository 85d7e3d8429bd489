/*
 * Validates the contact form held by the owner's store and submits the parsed e-mail through
 * updatePatient only when every check passes. The e-mail, the two phone numbers and the address
 * each write their result into their own error state on the shared ContactFormState, where null
 * means no error. Phone numbers are parsed and classified with libphonenumber. The final decision
 * reads back the error states just written, so the checks must run before it.
 */
package app.forms

import app.auth.AuthData
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class ValidateContactSuspend(
    val owner: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Store and state are read once, and every check below writes into this same state object.
        val contactFormModel = owner.store
        val state: ContactFormState = contactFormModel.state
        val emailInput = (state.email.value)

        // An e-mail that cannot be parsed leaves parsedEmail null
        var parsedEmail: AuthData? = null
        try {
            // Any throwable from AuthData is swallowed, so a bad e-mail leaves parsedEmail null
            // instead of ending validation.
            parsedEmail = AuthData(email = emailInput)
        } catch (e: Throwable) {
        }

        // Empty is tested first, so a blank e-mail reports Empty rather than Invalid. A non-empty
        // one that failed to parse reports Invalid, and a parsed one clears the error.
        state.emailError.value = if ((state.email.value).isEmpty()) ContactFormState.FormStatus.Empty
        else if (parsedEmail == null) ContactFormState.FormStatus.Invalid else null

        val mobileNumber = state.mobilePhone.value
        val isMobileEmpty = mobileNumber.isEmpty()

        val landlineNumber = state.landlinePhone.value
        val isLandlineEmpty = landlineNumber.isEmpty()

        val mobileErrorState = state.mobilePhoneError
        val landlineErrorState = state.landlinePhoneError

        // It is an error only when both numbers are blank. Once either is filled, a blank one is
        // cleared to null, so a single phone is enough.
        if (isMobileEmpty && isLandlineEmpty) {
            mobileErrorState.value = ContactFormState.FormStatus.Empty
            landlineErrorState.value = ContactFormState.FormStatus.Empty
        } else {
            val phoneUtil = contactFormModel.session.phoneUtil
            if (!isMobileEmpty) {
                val parsed = try {
                    // The selected Locale's country code, such as FR for Locale.FRANCE, is the
                    // default region for numbers written without an international prefix.
                    val region = (state.mobilePhoneCountry.value as Locale).country
                    phoneUtil.parse(mobileNumber, region)
                } catch (e: Throwable) {
                    null
                }

                // A number that failed to parse counts as invalid, so the non-null assertion below
                // runs only after a successful parse.
                val isValid =
                    if (parsed != null) phoneUtil.isValidNumber(parsed) else false == true
                if (!isValid) {
                    mobileErrorState.value = ContactFormState.FormStatus.Invalid
                } else {
                    val numberType = phoneUtil.getNumberType(parsed!!)

                    // The mobile field accepts MOBILE or FIXED_LINE_OR_MOBILE; a valid number of
                    // any other type, such as FIXED_LINE, is still marked Invalid.
                    if (numberType != PhoneNumberUtil.PhoneNumberType.MOBILE && numberType != PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE) {
                        mobileErrorState.value = ContactFormState.FormStatus.Invalid
                    } else {
                        mobileErrorState.value = null
                    }
                }
            } else {
                mobileErrorState.value = null
            }

            if (!isLandlineEmpty) {
                val parsed = try {
                    val region = (state.landlinePhoneCountry.value as Locale).country
                    phoneUtil.parse(landlineNumber, region)
                } catch (e: Throwable) {
                    null
                }

                val isValid =
                    if (parsed != null) phoneUtil.isValidNumber(parsed) else false == true
                if (!isValid) {
                    landlineErrorState.value = ContactFormState.FormStatus.Invalid
                } else {
                    val numberType = phoneUtil.getNumberType(parsed!!)

                    // The landline field mirrors the mobile rule with FIXED_LINE, so a
                    // FIXED_LINE_OR_MOBILE number passes in either field.
                    if (numberType != PhoneNumberUtil.PhoneNumberType.FIXED_LINE && numberType != PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE) {
                        landlineErrorState.value = ContactFormState.FormStatus.Invalid
                    } else {
                        landlineErrorState.value = null
                    }
                }
            } else {
                landlineErrorState.value = null
            }
        }

        state.addressMissing.value = state.address.value == null

        // Submits only when the e-mail parsed and no field reports an error
        val canSubmit = listOf(
            parsedEmail != null,
            mobileErrorState.value == null,
            landlineErrorState.value == null,
            !state.addressMissing.value,
        ).all { it }

        // When any check fails nothing is submitted; the error states set above are the only
        // outcome.
        if (canSubmit) {
            // The non-null assertion holds because canSubmit already required parsedEmail !=
            // null.
            contactFormModel.updatePatient(parsedEmail!!)
        }
    }
}
