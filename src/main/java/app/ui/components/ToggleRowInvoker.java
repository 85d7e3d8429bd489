package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that calls showToastLegacy again with the values captured at construction. The composer and
 * an Integer arrive as its two untyped arguments.
 */
public final class ToggleRowInvoker implements Function2 {
    public final boolean enabled;
    public final String label;
    public final Painter textStyle;
    public final long startOffset;
    public final long endOffset;
    public final Function0 onClick;
    public final int flags;

    public ToggleRowInvoker(
        boolean enabled,
        String label,
        Painter textStyle,
        long startOffset,
        long endOffset,
        Function0 onClick,
        int unusedFlags,
        int flags
    ) {
        this.enabled = enabled;
        this.label = label;
        this.textStyle = textStyle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        // Both casts throw if an argument has another type. The Integer is unboxed and dropped, so
        // a null second argument throws NullPointerException.
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // The changed flags start from a fixed constant, not a field. The stored flags reach
        // showToastLegacy only as the last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        Function0 onClickAction = this.onClick;
        int flags = this.flags;
        ToastComposablesKt.showToastLegacy(this.enabled, label, this.textStyle, startOffset, endOffset, onClickAction, composer, changedFlags, flags);
        return Unit.INSTANCE;
    }
}
