/*
 * Replays LabelComposables.IconLabel with a captured icon id, label, ComposeStyle, enabled flag,
 * Modifier and Layout, plus the Composer given to invoke. Every value except the Composer is fixed
 * at construction, so showing a different label takes a new instance.
 */
package app.ui.input;

import androidx.compose.ui.Modifier;

import app.compose.content2.ComposeStyle;
import app.layout.Layout;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelRenderer implements Function2 {
    /**
     * Int passed to IconLabel as its first argument; this class does not interpret it.
     */
    public final int icon;
    public final String label;
    public final ComposeStyle style;
    public final boolean enabled;
    public final Modifier modifier;
    public final Layout layout;
    public final int changed;

    public IconLabelRenderer(int icon, String label, ComposeStyle style, boolean enabled, Modifier modifier,
                             Layout layout, int changed) {
        this.icon = icon;
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.modifier = modifier;
        this.layout = layout;
        this.changed = changed;
    }

    /**
     * Fails with a cast or null error unless the second argument is a non-null Integer.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The creator's mask with its lowest bit forced on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Layout layout = this.layout;
        LabelComposables.IconLabel(icon, label, style, enabled, modifier, layout, composer, flags);
        return Unit.INSTANCE;
    }
}
