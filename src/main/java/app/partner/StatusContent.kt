/*
 * Builds a deferred composable status string. When the lambda runs and the result is
 * UnknownCodeError, it gives an error resource formatted with the primary text; otherwise it gives
 * a fixed resource string with no arguments.
 */
package app.partner

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.partner.PartnerEligibleState.EligibilityResult.UnknownCodeError

fun StatusContent(state: PartnerEligibleData): @Composable () -> String = {
    if (state.result == UnknownCodeError) {
        stringResource(R.string.unknown_partner_eligibility_error, state.primaryText)
    } else stringResource(R.string.checking_partner_info)
}
