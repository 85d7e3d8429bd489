/*
 * No-argument action that fires the benefits view model's onDismiss callback and returns Unit. The
 * callback is read at each call, not at construction.
 */
package app.partner.notfound;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelInvokeAction implements Function0 {
    public final BenefitsViewModel viewModel;

    public ModelInvokeAction(BenefitsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.getOnDismiss().invoke();
        return Unit.INSTANCE;
    }
}
