/*
 * Holds a FormattedText, a read-only flag, a focus callback and a change callback, and calls
 * ButtonComposablesKt.clickableItem with them each time invoke receives a Composer. Only one flags
 * value is captured, and it is updated before use.
 */
package app.ui.components;

import app.text2.FormattedText;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValidatedFieldInvoker implements Function2 {
    public final FormattedText state;
    public final boolean readOnly;
    /**
     * Passed to clickableItem ahead of onChange, in the zero-argument callback slot.
     */
    public final Function0 onFocus;
    public final Function1 onChange;
    public final int flags;

    public ValidatedFieldInvoker(FormattedText state, boolean readOnly, Function0 onFocus, Function1 onChange, int flags) {
        this.state = state;
        this.readOnly = readOnly;
        this.onFocus = onFocus;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // A flags value of 4 becomes 5 before updateChangedFlags. It is the only changed value
        // clickableItem gets.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FormattedText value = this.state;
        Function0 onClick = this.onFocus;
        Function1 onChange = this.onChange;
        ButtonComposablesKt.clickableItem(value, this.readOnly, onClick, onChange, composer, updated);
        return Unit.INSTANCE;
    }
}
