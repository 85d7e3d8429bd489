/*
 * Replays ToggleComposables.ToggleContent with stored text, a Modifier and a checked flag when
 * invoked with a Composer and an Integer; the Integer is only type-checked.
 */
package app.countrypicker;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleInvoker implements Function2 {
    public final String text;

    public final Modifier modifier;
    public final boolean isChecked;

    public final int changedFlags;
    public final int defaultFlags;

    public ToggleInvoker(String text, Modifier modifier, boolean isChecked, int changedFlags, int defaultFlags) {
        this.text = text;

        this.modifier = modifier;
        this.isChecked = isChecked;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        boolean checked = this.isChecked;
        int defaults = this.defaultFlags;
        // changedFlags gains bit 0, so 0 becomes 1, before updateChangedFlags; defaultFlags goes
        // through untouched as the last argument.
        ToggleComposables.ToggleContent(this.text, this.modifier, checked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
