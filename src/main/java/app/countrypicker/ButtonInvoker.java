/*
 * Holds an IconRes state, an enabled flag and a Modifier, and forwards them to
 * IconComposables.ButtonContent each time it is invoked with a Composer; the second argument is
 * only type-checked.
 */
package app.countrypicker;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonInvoker implements Function2 {
    public final ContentState.IconRes buttonState;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonInvoker(ContentState.IconRes buttonState, boolean isEnabled, Modifier modifier, int changedFlags, int defaultFlags) {
        this.buttonState = buttonState;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags gets bit 0 ORed in and goes through updateChangedFlags; defaultFlags
        // is handed on exactly as stored, so a stored 2 stays 2.
        IconComposables.ButtonContent(this.buttonState, this.isEnabled, this.modifier, c, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
