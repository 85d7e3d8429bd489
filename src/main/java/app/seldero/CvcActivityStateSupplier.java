/*
 * No-argument supplier that dispatches on index. Index 0 builds and returns a new k.a_2 from the
 * CvcRecollectionContract.a_2 value held in the target CvcRecollectionActivity's h field. Any
 * other index sets the Loaded family-member action on the target SettingsViewModel's navigator
 * state flow and returns Unit.
 */
package app.seldero;

import Jf.n0_2;

import app.family.FamilyMemberState;
import app.family.SettingsViewModel;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CvcActivityStateSupplier implements Function0 {

    public final int index;

    public final Object target;

    public CvcActivityStateSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FamilyMemberState.FamilyMemberAction familyMemberAction;
        // Callers get a different return type per index, a k.a_2 object for 0 and Unit otherwise,
        // so they must know which index they built.
        switch (this.index) {
            case 0:
                int i = CvcRecollectionActivity.j;
                return new com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.k.a_2((CvcRecollectionContract.a_2) ((CvcRecollectionActivity) this.target).h.getValue());
            default:
                n0_2 stateFlow = ((SettingsViewModel) this.target).navigator.state.stateFlow;
                familyMemberAction = FamilyMemberState.FamilyMemberAction.Loaded;
                stateFlow.j(null, familyMemberAction);
                return Unit.INSTANCE;
        }
    }
}
