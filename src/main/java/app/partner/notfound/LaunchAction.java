package app.partner.notfound;

import common.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns at once. The load runs in the view model's scope and stops when that scope is cancelled.
 */
public final class LaunchAction implements Function0 {
    public final BenefitsViewModel viewModel;

    public LaunchAction(BenefitsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BenefitsViewModel viewModel = this.viewModel;
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadBenefitsCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
