/*
 * Function0 that runs one of three view-model actions chosen by kind and always returns Unit: kind
 * 0 resets the name-entry repository, kind 1 invokes the address view model's onBackClick, and
 * every other kind invokes the no-insurance view model's onUserNumberHelp callback.
 */
package app.consultation;

import androidx.lifecycle.ViewModel;

import address.state.AddressViewModel;

import app.consultation.ui2.IxdaNoInsuranceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsultationCallbacks implements Function0 {
    public final int kind;
    public final ViewModel viewModel;

    public ConsultationCallbacks(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ViewModel viewModel = this.viewModel;
        // The view model's runtime type must match kind: 0 NameEntryViewModel, 1 AddressViewModel,
        // others IxdaNoInsuranceViewModel. Otherwise the cast throws.
        switch (this.kind) {
            case 0:
                ((NameEntryViewModel) viewModel).getRepository().reset();
                return Unit.INSTANCE;
            case 1:
                ((AddressViewModel) viewModel).onBackClick.invoke();
                return Unit.INSTANCE;
            default:
                ((IxdaNoInsuranceViewModel) viewModel).onUserNumberHelp.invoke();
                return Unit.INSTANCE;
        }
    }
}
