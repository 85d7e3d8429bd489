/*
 * Returns a Boolean as Any chosen by kind. Kind 0 reports whether a ContactFormState's edits
 * differ from its saved contact, and every other kind reports a GenderState's loading flag. The
 * receiver and target are cast to the types the kind expects, so a mismatch throws
 * ClassCastException when invoked.
 */
package app.forms

import app.settings.GenderState
import app.settings.IdentityEditUiState
import java.util.Locale

class ContactChangeCheck(
    val kind: Int,
    val receiver: Any,
    val target: Any,
) : () -> Any {

    // True when any field differs from the saved contact
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                receiver as QuestionnaireHost
                val state = target as ContactFormState
                // Each comparison has a fallback for when no contact is saved: strings fall back
                // to "", countries to Locale.FRANCE and address parts to null. Countries compare
                // by country code only, so Locale("en", "FR") equals Locale.FRANCE. With no
                // contact, an empty form set to France and with no address yields false.
                listOf(
                    state.email.value != (state.contact.value?.email?.value ?: ""),
                    state.mobilePhone.value != (state.contact.value?.mobilePhone ?: ""),
                    (state.mobilePhoneCountry.value as Locale).country != (state.contact.value?.mobilePhoneCountry ?: Locale.FRANCE).country,
                    state.landlinePhone.value != (state.contact.value?.landlinePhone ?: ""),
                    (state.landlinePhoneCountry.value as Locale).country != (state.contact.value?.landlinePhoneCountry ?: Locale.FRANCE).country,
                    (state.address.value as AddressDetails?)?.street != state.contact.value?.address?.street,
                    (state.address.value as AddressDetails?)?.postalCode != state.contact.value?.address?.postalCode,
                    (state.address.value as AddressDetails?)?.city != state.contact.value?.address?.city,
                    (state.address.value as AddressDetails?)?.country != state.contact.value?.address?.country,
                    state.note.value != (state.contact.value?.note ?: ""),
                ).any { it }
            }

            else -> {
                // For every kind other than 0 the result is the GenderState loading flag, not a
                // contact comparison.
                receiver as IdentityEditUiState
                (target as GenderState).isLoading.value as Boolean
            }
        }

}
