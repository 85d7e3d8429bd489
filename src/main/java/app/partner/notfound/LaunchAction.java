/*
 * Starts loading benefits when invoked by launching a LoadBenefitsCoroutine in the view model's
 * own scope, so the work ends when that view model is cleared.
 */
package app.partner.notfound;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final BenefitsViewModel viewModel;

    public LaunchAction(BenefitsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BenefitsViewModel viewModel = this.viewModel;
        // Each call starts a separate coroutine and returns at once without waiting, so invoking
        // twice runs two loads.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadBenefitsCoroutine(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
