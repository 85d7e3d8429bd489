/*
 * Applies a locale the user picked. It stores the locale on the method view model's host,
 * refreshes the locale, flag and phone-prefix states, recomputes the submit state, then pops the
 * current screen off the back stack.
 */
package app.consultation3

import androidx.navigation.NavHostController
import fr.galrelor.presentation.ixdano.method.IxdaNoMethodFragment
import app.util2.countryFlagEmoji
import java.util.Locale

class LocaleChangeListener(
    private val navHost: NavHostController,
    private val fragment: IxdaNoMethodFragment
) : Function1<Locale, Unit> {

    override fun invoke(locale: Locale) {
        val holder = IxdaNoMethodFragment.viewModelOf(fragment).methodViewModel.host
        holder.locale = locale

        holder.stateHolder.run {
            localeState.value = locale
            localeLabelState.value = locale.countryFlagEmoji()
            // The prefix becomes null when the formatter returns no country code; otherwise it is
            // "+" plus the code, so code 33 gives "+33".
            phonePrefixState.value = locale.let(resourceProvider::getCountryCode)
                ?.let { "+$it" }
        }

        holder.updateSubmitState()
        navHost.popBackStack()
    }
}
