/*
 * Replays LabelComposables.LabelIcon with a captured icon id, LabelText, Layout and Modifier, plus
 * the Composer supplied to invoke. Unlike IconLabelRenderer, the label is a LabelText rather than
 * a String, and no style or enabled flag is carried.
 */
package app.ui.input;

import androidx.compose.ui.Modifier;

import app.layout.Layout;
import app.text.LabelText;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelIconRenderer implements Function2 {
    public final int icon;
    public final LabelText label;
    public final Layout layout;
    public final Modifier modifier;
    public final int changed;

    public LabelIconRenderer(int icon, LabelText labelText, Layout layout, Modifier modifier, int changed) {
        this.icon = icon;
        this.label = labelText;
        this.layout = layout;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The second argument must be a non-null Integer; the mask passed on is changed with bit 1
     * set.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Layout layout = this.layout;
        Modifier modifier = this.modifier;
        LabelComposables.LabelIcon(icon, label, layout, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
