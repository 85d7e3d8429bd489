/*
 * Compose callback that redraws the owner's ConsentLinkRow with the captured label and action,
 * passing in the Composer it receives.
 */
package app.signup2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {

    public final SignupViewModel owner;
    public final String label;
    public final Function0 action;

    public ComposableContentLambda(SignupViewModel owner, String label, Function0 action, int arity) {
        this.owner = owner;
        this.label = label;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).intValue();

        // The flags passed on come from the constant 1 and not from the second argument, so every
        // call hands ConsentLinkRow the same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        owner.ConsentLinkRow(label, action, composer, flags);
        return Unit.INSTANCE;
    }
}
