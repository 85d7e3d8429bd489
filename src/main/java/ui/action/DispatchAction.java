/*
 * Runs one of three zero-argument actions against the single target: resetting a DialogState's
 * state, launching PasswordNextAction for a LoginScreen, or passing a fixed value to a Function1.
 * The target is cast to the type its kind expects, so a mismatch throws ClassCastException when
 * invoke runs.
 */
package ui.action;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import app.login.LoginScreen;
import app.login.LoginScreen.PasswordNextAction;

public final class DispatchAction implements Function0<Object> {
    public final int kind;
    public final Object target;

    public DispatchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            case 0:
                // Returns whatever reset() returns rather than Unit.
                return ((DialogState) this.target).state.reset();
            case 1:
                LoginScreen loginScreen = (LoginScreen) this.target;
                // launch returns at once; PasswordNextAction runs later in the view model's scope,
                // which cancels it when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loginScreen.new PasswordNextAction());
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, for example 2 or -1, lands here.
            default:
                h_2.b_2 event = h_2.b_2.a;
                ((Function1) this.target).invoke(event);
                return Unit.INSTANCE;
        }
    }
}
