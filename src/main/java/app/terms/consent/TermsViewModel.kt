package app.terms.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.EventLogger
import kotlinx.coroutines.launch

/**
 * Exposes the accept action so the lambdas can reach its state and analytics.
 */
class TermsViewModel(
    val acceptTerms: AcceptTermsAction
) : ViewModel() {
    init {
        viewModelScope.launch { LogTermsDisplayedLambda(this@TermsViewModel).invoke(this) }
    }

    /**
     * A checked box makes the submit button usable; an unchecked one disables it.
     */
    fun onCheckedChange(checked: Boolean) {
        viewModelScope.launch { SetLoadingStateLambda(this@TermsViewModel, checked).invoke(this) }
    }

    /** Page views go through the analytics of the accept action. */
    val analyticsRepository: EventLogger? get() = acceptTerms.analytics

    fun onSubmitClick() {
        viewModelScope.launch { AwaitConsentLambda(this@TermsViewModel).invoke(this) }
    }
}
