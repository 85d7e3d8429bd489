/*
 * A one-argument callback that takes a Boolean visibility value. When the value is true and the
 * fragment's InsuranceViewModel offer state holds a non-null value, it navigates to
 * FeatureKey.OFFERS for that fragment. In every other case it does nothing, and it always returns
 * Unit.
 */
package app.ixdano.offer;

import app.consultation.insurance.FeatureKey;
import app.consultation.insurance.InsuranceStepState;
import app.consultation.insurance.InsuranceViewModel;

import fr.galrelor.presentation.ixdano.offer.OfferListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfferVisibilityObserver implements Function1 {
    public final OfferListFragment fragment;

    public OfferVisibilityObserver(OfferListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object visible) {
        // The argument is cast straight to Boolean: null throws NullPointerException and any other
        // type throws ClassCastException.
        if (((Boolean) visible).booleanValue()) {
            OfferListFragment frag = this.fragment;
            InsuranceViewModel vm = frag.getViewModel();
            InsuranceStepState state = vm.getState();
            Object value = state.getOfferState().getValue();
            // No state is kept between calls, so a later true value finds the offer state again
            // and can still navigate.
            if (value != null) {
                vm.navigate(FeatureKey.OFFERS, frag);
            }
        }
        return Unit.INSTANCE;
    }
}
