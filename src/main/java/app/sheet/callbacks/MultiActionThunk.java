/*
 * One class serves three unrelated actions, and kind decides both which action runs and what type
 * target must have: a Function1 for 0, a FamilyMemberViewModel for 1, and an OfferListFragment for
 * any other value. A mismatched target fails with ClassCastException at the cast.
 */
package app.sheet.callbacks;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewModelState;
import fr.galrelor.presentation.ixdano.offer.OfferListFragment;

import app.consultation.insurance.FeatureKey;
import app.consultation.insurance.InsuranceViewModel;
import familymember.compose.FamilyMemberViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs the zero-argument action selected by kind against the captured target.
public final class MultiActionThunk implements Function0 {
    public final int kind;
    public final Object target;

    public MultiActionThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(com.stripe.android.selmenix.d_2.n_2.a);
                return Unit.INSTANCE;
            case 1: {
                // Text is reset to empty and the flag to false before the action flow is set to
                // AddFamilyMember, so both resets are already in place when that action is posted.
                FamilyMemberViewModelState s = ((FamilyMemberViewModel) target).repository.state;
                s.textFlow.updateState(null, "");
                s.flagFlow.updateState(null, false);
                s.actionFlow.updateState(null, FamilyMemberViewModelState.FamilyMemberAction.AddFamilyMember);
                return Unit.INSTANCE;
            }
            default: {
                ((InsuranceViewModel) ((OfferListFragment) target).viewModel.getValue()).navigate(FeatureKey.OFFERS, (OfferListFragment) target);
                return Unit.INSTANCE;
            }
        }
    }
}
