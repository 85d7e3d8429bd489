/*
 * Function0 that, depending on kind, either starts an ObserveCoroutine for a NameEntryViewModel or
 * clears the dirty flag of an AddressViewModel's UI state, returning Unit in both cases. The view
 * model passed in must match kind, or the cast throws.
 */
package app.consultation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import address.state.AddressUiState;
import address.state.AddressViewModel;

public final class LaunchOrResetFlag implements Function0 {
    public final int kind;
    public final ViewModel viewModel;

    public LaunchOrResetFlag(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ViewModel viewModel = this.viewModel;
        // kind 0 launches a new ObserveCoroutine on each call. Any other kind resets the
        // address dirty flag.
        switch (kind) {
            case 0:
                NameEntryViewModel nameEntryViewModel = (NameEntryViewModel) viewModel;
                // Launched in the view model's own scope with the default start mode and no extra
                // context, so the coroutine is scheduled at once and cancelled when the view model
                // is cleared; invoke returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(nameEntryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCoroutine(nameEntryViewModel));
                return Unit.INSTANCE;
            default:
                AddressUiState uiState = ((AddressViewModel) viewModel).getDependencies().getStateHolder();
                // Writes FALSE through the state holder's isDirty value; no other field of the UI
                // state is touched.
                uiState.isDirty().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
