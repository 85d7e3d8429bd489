/*
 * No-argument callback that dispatches on index and returns Unit. Index 0 reads the value held by
 * the target CvcRecollectionActivity's i field and calls f on it with the j_2.a_2.a action. Any
 * other index sets the Loaded family-member action on the state flow of the target
 * SettingsViewModel's navigator.
 */
package app.seldero;

import Jf.n0_2;

import app.family.FamilyMemberState;
import app.family.SettingsViewModel;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CvcActionLambda implements Function0 {

    public final int index;

    public final Object target;

    public CvcActionLambda(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FamilyMemberState.FamilyMemberAction familyMemberAction;
        int selected = this.index;
        switch (selected) {
            // Index 0 expects a CvcRecollectionActivity target and every other index expects a
            // SettingsViewModel, so a mismatched pair throws ClassCastException.
            case 0:
                ((com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.k) ((CvcRecollectionActivity) this.target).i.getValue()).f(com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.j_2.a_2.a);
                return Unit.INSTANCE;
            default:
                n0_2 stateFlow = ((SettingsViewModel) this.target).navigator.state.stateFlow;
                familyMemberAction = FamilyMemberState.FamilyMemberAction.Loaded;
                stateFlow.j(null, familyMemberAction);
                return Unit.INSTANCE;
        }
    }
}
