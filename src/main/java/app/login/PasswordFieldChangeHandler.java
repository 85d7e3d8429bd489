/*
 * Compose lambda that renders the LoginScreen's ActionButtons with the given Composer.
 */
package app.login;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordFieldChangeHandler implements Function2 {
    public final LoginScreen screen;

    /**
     * The int argument is ignored and not stored.
     */
    public PasswordFieldChangeHandler(LoginScreen loginScreen, int n) {
        this.screen = loginScreen;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The changed flags always come from updateChangedFlags(1), never from the caller, and the
        // second invoke argument is unused.
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        this.screen.ActionButtons(composer, n);
        return Unit.INSTANCE;
    }
}
