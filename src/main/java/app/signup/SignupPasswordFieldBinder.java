/*
 * Composable-lambda adapter that calls NextButton on the stored PasswordScreenViewModel with the
 * received composer and returns Unit.
 */
package app.signup;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignupPasswordFieldBinder implements Function2 {

    public final PasswordScreenViewModel viewModel;

    public SignupPasswordFieldBinder(PasswordScreenViewModel viewModel, int changed) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast throws if no Compose Composer is passed; changedObject must be a non-null
        // Integer, but its value is not forwarded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) changedObject).getClass();
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        this.viewModel.NextButton(composer, changed);
        return Unit.INSTANCE;
    }
}
