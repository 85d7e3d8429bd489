/*
 * Compose callback that redraws the owner's Footer. The Composer comes in as the first argument,
 * and the flags it passes on come from updateChangedFlags(1).
 */
package app.signup2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {

    public final SignupViewModel owner;

    public ScreenComposableLambda(SignupViewModel owner, int arity) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).intValue();

        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Footer takes the composer, then the flags.
        owner.Footer(composer, flags);

        return Unit.INSTANCE;
    }
}
