package signup.phone;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignupScreenLambda implements Function2 {
    public final PhoneSignupView view;

    public SignupScreenLambda(PhoneSignupView phoneSignupView, int i) {
        this.view = phoneSignupView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Content takes the composer, then the flags. The flags come from constant 1, and the Number
        // argument is only unboxed.
        this.view.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
