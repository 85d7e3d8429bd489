/*
 * Composable lambda that renders TextInputKt.OutlinedTextInput with the held label, callback, text
 * and modifier, passed in that order.
 */
package app.sheet2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class LabeledIconLambda implements Function2 {
    public final String label;
    /**
     * Passed to OutlinedTextInput as its second argument and never called here.
     */
    public final Function1 onClick;
    public final String text;
    public final Modifier modifier;

    public LabeledIconLambda(String label, Function1 onClick, String text, Modifier modifier, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Changed flags are always updateChangedFlags(1). changedArg must still unbox as a
        // non-null Integer or the cast fails.
        TextInputKt.OutlinedTextInput(this.label, this.onClick, this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
