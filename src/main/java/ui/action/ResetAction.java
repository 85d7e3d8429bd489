/*
 * Runs one of two actions chosen by kind: it resets the state held by a DialogState target, or it
 * clears a LoginScreen's login error by setting it to null.
 */
package ui.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.login.LoginScreen;

public final class ResetAction implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ResetAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            case 0:
                return ((DialogState) this.target).state.reset();
            // Every kind except 0, such as 1 or 5, takes this branch and returns Unit.
            default:
                ((LoginScreen) this.target).viewModel.state.loginError.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
