/*
 * Handles a click by getting the CguFragment's TermsViewModel and launching AwaitConsentLambda in
 * that view model's coroutine scope, so the work lasts as long as the view model does.
 */
package app.terms.consent;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import fr.galrelor.presentation.home.dashboard.cgu.CguFragment;

import kotlin.Lazy;

public final class CguClickListener implements View.OnClickListener {
    public final CguFragment arg;

    public CguClickListener(CguFragment cguFragment) {
        this.arg = cguFragment;
    }

    @Override
    public final void onClick(View view) {
        TermsViewModel termsViewModel = (TermsViewModel) ((Lazy) this.arg.viewModel).getValue();
        termsViewModel.getClass();
        // The two null arguments keep launch's default context and start mode.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(termsViewModel), null, null, new AwaitConsentLambda(termsViewModel), 3, null);
    }
}
