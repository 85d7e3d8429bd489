/*
 * Either supplies Koin parameters or handles a back click, chosen by kind. Kind 0 wraps the
 * uiState of the PartnerSearchFragment's view model in a parameters holder. Any other kind logs a
 * back event for a NameFormViewModel and then runs its onClear callback.
 */
package partner.search.ui;

import org.koin.core.parameter.ParametersHolderKt;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import app.logging.EventLogger;

import nameform.NameFormViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InsuredNameBackAction implements Function0 {
    public final int kind;
    public final Object target;

    public InsuredNameBackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // This branch returns the parameters holder rather than Unit.
                return ParametersHolderKt.parametersOf(((PartnerSearchFragment) target).getViewModel().uiState);
            default:
                NameFormViewModel viewModel = (NameFormViewModel) target;
                // The event is logged before onClear runs, so it is recorded even if the callback
                // throws.
                EventLogger.logEvent(viewModel.repository.analytics, "INSUsedNameClickBack");
                viewModel.onClear.invoke();
                return Unit.INSTANCE;
        }
    }
}
