/*
 * Suspending callable that logs the terms-displayed event through the accept action's logger; the
 * scope goes unused.
 */
package app.terms.consent

import kotlinx.coroutines.CoroutineScope

internal class LogTermsDisplayedLambda(private val viewModel: TermsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.acceptTerms.analytics.logEvent("TermsConsentDisplayed")
    }
}
