package app.forms

import app.auth.AuthData
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Checks every contact field, writes each field's status into the form state, and submits only
 * when all checks pass.
 */
class ValidateContactSuspend(
    val owner: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val contactFormModel = owner.store
        val state: ContactFormState = contactFormModel.state
        val emailInput = (state.email.value)

        // An e-mail that cannot be parsed leaves addressDetails null
        var addressDetails: AuthData? = null
        try {
            // Any throwable from AuthData is swallowed, so a bad e-mail leaves addressDetails null
            // instead of ending validation.
            addressDetails = AuthData(email = emailInput)
        } catch (e: Throwable) {
        }

        // Emptiness is tested before the parse result, so a blank e-mail always reports Empty
        // rather than Invalid.
        state.emailError.value = if ((state.email.value).isEmpty()) ContactFormState.FormStatus.Empty
        else if (addressDetails == null) ContactFormState.FormStatus.Invalid else null

        val streetStored = state.mobilePhone.value
        val isStreetEmpty = streetStored.isEmpty()

        val cityStored = state.landlinePhone.value
        val isCityEmpty = cityStored.isEmpty()

        val streetErrorState = state.mobilePhoneError
        val cityErrorState = state.landlinePhoneError

        // At least one phone number is required. If only one is filled, the blank one is set to
        // null so it does not block submission.
        if (isStreetEmpty && isCityEmpty) {
            streetErrorState.value = ContactFormState.FormStatus.Empty
            cityErrorState.value = ContactFormState.FormStatus.Empty
        } else {
            val phoneUtil = contactFormModel.session.phoneUtil
            if (!isStreetEmpty) {
                val parsed = try {
                    // A country value that is not a Locale throws here and is caught, so the
                    // number ends up Invalid like any other failure.
                    val region = (state.mobilePhoneCountry.value as Locale).country
                    phoneUtil.parse(streetStored, region)
                } catch (e: Throwable) {
                    null
                }

                // A null result from the try block counts as not valid.
                val isOpt =
                    if (parsed != null) phoneUtil.isValidNumber(parsed) else false == true
                if (!isOpt) {
                    streetErrorState.value = ContactFormState.FormStatus.Invalid
                } else {
                    val numberType = phoneUtil.getNumberType(parsed!!)

                    // Mobile accepts only MOBILE or FIXED_LINE_OR_MOBILE, so UNKNOWN from missing
                    // metadata is rejected.
                    if (numberType != PhoneNumberUtil.PhoneNumberType.MOBILE && numberType != PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE) {
                        streetErrorState.value = ContactFormState.FormStatus.Invalid
                    } else {
                        streetErrorState.value = null
                    }
                }
            } else {
                streetErrorState.value = null
            }

            if (!isCityEmpty) {
                val parsed = try {
                    val region = (state.landlinePhoneCountry.value as Locale).country
                    phoneUtil.parse(cityStored, region)
                } catch (e: Throwable) {
                    null
                }

                val isOpt =
                    if (parsed != null) phoneUtil.isValidNumber(parsed) else false == true
                if (!isOpt) {
                    cityErrorState.value = ContactFormState.FormStatus.Invalid
                } else {
                    val numberType = phoneUtil.getNumberType(parsed!!)

                    // Landline mirrors the mobile rule, accepting only FIXED_LINE or
                    // FIXED_LINE_OR_MOBILE.
                    if (numberType != PhoneNumberUtil.PhoneNumberType.FIXED_LINE && numberType != PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE) {
                        cityErrorState.value = ContactFormState.FormStatus.Invalid
                    } else {
                        cityErrorState.value = null
                    }
                }
            } else {
                cityErrorState.value = null
            }
        }

        // This is recomputed on each run, so choosing an address clears the flag on the next
        // validation.
        state.addressMissing.value = state.address.value == null

        // Submits only when the e-mail parsed and no field reports an error
        val isAuthorized = listOf(
            addressDetails != null,
            streetErrorState.value == null,
            cityErrorState.value == null,
            !state.addressMissing.value,
        ).all { it }

        if (isAuthorized) {
            // The non-null assertion holds because isAuthorized already required addressDetails !=
            // null.
            contactFormModel.updatePatient(addressDetails!!)
        }
    }
}
