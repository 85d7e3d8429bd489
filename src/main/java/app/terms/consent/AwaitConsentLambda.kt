/*
 * Suspending callable that runs the view model's terms acceptance; the scope argument goes unused.
 */
package app.terms.consent

import kotlinx.coroutines.CoroutineScope

internal class AwaitConsentLambda(private val viewModel: TermsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.acceptTerms.acceptTerms()
    }
}
