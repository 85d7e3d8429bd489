/*
 * Adapts a one-argument callback to the benefits view model's close action: it unboxes the Integer
 * argument and then invokes onClose, which it reads from the view model at each call.
 */
package app.partner.notfound;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionCallAction implements Function1 {
    public final BenefitsViewModel viewModel;

    public FunctionCallAction(BenefitsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        viewModel.getOnClose().invoke();
        return Unit.INSTANCE;
    }
}
