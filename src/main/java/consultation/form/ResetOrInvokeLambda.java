/*
 * A zero-argument action chosen by arg. With arg 0 it clears the AttachmentViewModel's document
 * error, the same reset ClearErrorLambda does through getters. Any other arg runs the receiver's
 * action. That receiver must be both a CountryPickerHost and an ActionHolder, or the casts throw
 * ClassCastException.
 */
package consultation.form;

import app.actions.ActionHolder;
import app.countrypicker.CountryPickerHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetOrInvokeLambda implements Function0 {
    public final int arg;
    public final Object receiver;

    public ResetOrInvokeLambda(Object receiver, int arg) {
        this.arg = arg;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                ((AttachmentViewModel) this.receiver).loader.stateHolder.error.setValue((Object) null);
                return Unit.INSTANCE;
            default:
                ((ActionHolder) ((CountryPickerHost) this.receiver)).getAction().invoke();
                return Unit.INSTANCE;
        }
    }
}
