/*
 * Forwards each checked-state change of a compound button to the CguFragment's TermsViewModel. It
 * does this by launching a coroutine in that view model's scope, and the coroutine runs
 * SetLoadingStateLambda with the new checked value.
 */
package app.terms.consent;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import fr.galrelor.presentation.home.dashboard.cgu.CguFragment;

import kotlin.Lazy;

public final class CguCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CguFragment arg;

    public CguCheckedListener(CguFragment cguFragment) {
        this.arg = cguFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The fragment's viewModel field is a Lazy, so getValue() creates the view model on first
        // use and returns the same instance on later events.
        TermsViewModel termsViewModel = (TermsViewModel) ((Lazy) this.arg.viewModel).getValue();
        termsViewModel.getClass();
        // Because the job belongs to viewModelScope, it is cancelled when the view model is
        // cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(termsViewModel), null, null, new SetLoadingStateLambda(termsViewModel, isChecked, null), 3, null);
    }
}
