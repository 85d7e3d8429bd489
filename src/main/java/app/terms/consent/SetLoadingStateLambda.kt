/*
 * Suspending callable that sets the holder's button state from its construction flag.
 */
package app.terms.consent

import fr.galrelor.legacy.design.ProgressIndicatorButton
import kotlinx.coroutines.CoroutineScope

internal class SetLoadingStateLambda(private val viewModel: TermsViewModel, private val loading: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // True gives Idle and false gives Disabled; TermsViewModel passes the checkbox value here.
        viewModel.acceptTerms.viewModel.state.value = if (loading) ProgressIndicatorButton.State.Idle else ProgressIndicatorButton.State.Disabled
    }
}
