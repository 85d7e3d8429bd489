/*
 * A click action chosen by kind: kind 0 asks the PartnerSearchFragment to send an email, and any
 * other kind logs a back event for an InsuranceLiteViewModel and then runs its close callback.
 */
package partner.search.ui;

import vd.InsuranceLiteViewModel;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchActionHandler implements Function0 {
    public final int kind;
    public final Object target;

    public SearchActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((PartnerSearchFragment) target).sendEmail();
                return Unit.INSTANCE;
            default:
                InsuranceLiteViewModel viewModel = (InsuranceLiteViewModel) target;
                // The event goes through the loader's repository before onClose runs, so it is
                // logged even if closing tears down the screen.
                viewModel.getLoader().getRepository().logEvent("CreateHealthinsuranceDatamatrixClickBack");
                viewModel.getOnClose().invoke();
                return Unit.INSTANCE;
        }
    }
}
