/*
 * Composable-lambda adapter that renders one of two pieces of UI chosen by index and returns Unit.
 * Index 0 calls SubmitButton on the target PasswordScreenViewModel. Any other index passes the
 * target InfoState.Details to InfoDetailsContent.showDetails. Both branches use the received
 * composer and flags built from the constant 1.
 */
package app.signup;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.callbacks.InfoDetailsContent;
import app.info.InfoState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignupPasswordDispatcher implements Function2 {
    public final int index;

    public final Object target;

    /**
     * Unlike the other index-based callbacks in this document, index comes before target in this
     * constructor.
     */
    public SignupPasswordDispatcher(int changed, int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int selected = this.index;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) changedObject).getClass();
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        // The target must match the index or the cast throws ClassCastException.
        switch (selected) {
            case 0:
                PasswordScreenViewModel passwordScreenViewModel = (PasswordScreenViewModel) receiver;
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                passwordScreenViewModel.SubmitButton(composer, changed);
                return unit;
            default:
                InfoState.Details details = (InfoState.Details) receiver;
                int detailsChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                InfoDetailsContent.showDetails(details, composer, detailsChanged);
                return unit;
        }
    }
}
