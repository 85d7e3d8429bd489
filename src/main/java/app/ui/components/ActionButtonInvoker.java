/*
 * Holds a button's text, enabled flag and click callback so that textButton can be called again
 * with those same values and whichever Composer invoke receives. The fields are final, so every
 * invoke passes identical values, and invoke returns Unit after the call.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonInvoker implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;

    public ActionButtonInvoker(String text, boolean enabled, Function0 onClick, int unusedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // The changed flags come from the fixed constant 385, not from a stored field, so
        // textButton gets the same flags on every invoke.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        boolean isEnabled = this.enabled;
        Function0 onClickAction = this.onClick;
        ButtonComposablesKt.textButton(this.text, isEnabled, onClickAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
