package app.signup2;

import Gf.g_2;

import androidx.lifecycle.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchInScopeAction implements Function0 {

    public final SignupViewModel owner;

    public LaunchInScopeAction(SignupViewModel owner) {
        this.owner = owner;
    }

    /**
     * Always returns Unit, whatever the launch call yields.
     */
    @Override
    public final Object invoke() {
        // The owner is passed both to the scope lookup and to the new handler.
        g_2.b(o0_2.a(owner), null, new SignupNextClickHandler(owner, null), 3);
        return Unit.INSTANCE;
    }
}
