/*
 * Function0 that routes to a screen action by kind and always returns Unit: a repository reset,
 * the address screen's validate-type click handler, a switch to manual insurance entry, or funnel
 * navigation from the method screen. The target object's type has to agree with kind, or the cast
 * fails.
 */
package app.consultation;

import address.state.AddressScreenState;

import app.consultation.insurance.FeatureKey;
import app.consultation.insurance.InsuranceViewModel;
import app.consultation.ui2.IxdaNoArgs;
import app.consultation.ui2.IxdaNoInsuranceViewModel;
import app.logging.EventLogger;

import fr.galrelor.presentation.ixdano.method.IxdaNoMethodFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MethodScreenCallbacks implements Function0 {
    public final int kind;
    public final Object target;

    public MethodScreenCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        // The target type is tied to kind: 0 NameEntryViewModel, 1 AddressScreenState, 2
        // IxdaNoInsuranceViewModel, others IxdaNoMethodFragment.
        switch (this.kind) {
            case 0:
                ((NameEntryViewModel) target).getRepository().reset();
                return Unit.INSTANCE;
            case 1:
                ((AddressScreenState) target).onValidateAddressTypeClick.invoke();
                return Unit.INSTANCE;
            case 2:
                IxdaNoArgs ixdaNoArgs = ((IxdaNoInsuranceViewModel) target).holder;
                // The skip click is logged before any state changes, so the event is recorded even
                // if a later step throws.
                EventLogger.logEvent2(ixdaNoArgs.consultationRepository, "CreateHealthinsuranceManualClickSkip");
                // The earlier insurance choice is cleared first and manual entry is switched on
                // after, so manual entry is never on while an old choice is still set.
                ixdaNoArgs.consultationData.insuranceChoice = null;
                ixdaNoArgs.state.setManualEntry(true);
                return Unit.INSTANCE;
            default:
                IxdaNoMethodFragment ixdaNoMethodFragment = (IxdaNoMethodFragment) target;
                ixdaNoMethodFragment.getFunnelProvider().navigate(FeatureKey.METHODS, ixdaNoMethodFragment);
                return Unit.INSTANCE;
        }
    }
}
