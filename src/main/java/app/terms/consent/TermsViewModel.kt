package app.terms.consent

import androidx.lifecycle.ViewModel

/**
 * Exposes the accept action so the lambdas can reach its state and analytics.
 */
class TermsViewModel(
    val acceptTerms: AcceptTermsAction
) : ViewModel()
