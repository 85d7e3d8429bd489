package app.consultation;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import address.state.AddressUiState;
import address.state.AddressViewModel;

public final class LaunchOrResetFlag implements Function0 {
    public final int kind;
    public final n0_2 viewModel;

    public LaunchOrResetFlag(n0_2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        n0_2 viewModel = this.viewModel;
        // kind 0 hands a new ObserveCoroutine to Gf.g_2.b on each call. Any other kind resets the
        // address dirty flag.
        switch (kind) {
            case 0:
                NameEntryViewModel nameEntryViewModel = (NameEntryViewModel) viewModel;
                Gf.g_2.b(o0_2.a(nameEntryViewModel), null, new ObserveCoroutine(nameEntryViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                // In this branch the view model must be an AddressViewModel, or the cast throws.
                AddressUiState uiState = ((AddressViewModel) viewModel).dependencies.uiState;
                Jf.n0_2 dirty = uiState.dirty;
                dirty.j(null, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
