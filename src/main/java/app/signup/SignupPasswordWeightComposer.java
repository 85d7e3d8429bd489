/*
 * Composable-lambda adapter that calls PasswordBody on the stored PasswordScreenViewModel with the
 * captured LayoutWeightElement, the received composer and adjusted flags, and returns Unit.
 */
package app.signup;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignupPasswordWeightComposer implements Function2 {
    /**
     * Caller-supplied changed flags; bit 0 is set before they reach updateChangedFlags.
     */
    public final int flags;

    public final PasswordScreenViewModel viewModel;

    public final LayoutWeightElement weightElement;

    public SignupPasswordWeightComposer(PasswordScreenViewModel viewModel, LayoutWeightElement weightElement, int flags) {
        this.viewModel = viewModel;
        this.weightElement = weightElement;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Example: flags 2 becomes 2 | 1 = 3. Unlike the other PasswordScreenViewModel binders
        // here, this one keeps the constructor's flags.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LayoutWeightElement weight = this.weightElement;
        this.viewModel.PasswordBody(weight, composer, changed);
        return Unit.INSTANCE;
    }
}
