/*
 * Builds a deferred composable message string that formats a resource with the state's primary
 * text, read when the lambda runs.
 */
package app.partner

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

fun MessageContent(state: PartnerEligibleData): @Composable () -> String = {
    stringResource(R.string.partner_eligible_message, state.primaryText)
}
