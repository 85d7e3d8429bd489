/*
 * Replays FieldComposables.LabeledSelection with a captured label, ConfigHolder, enabled flag,
 * selection callback, option list and Modifier, plus the Composer given to invoke. Two masks are
 * carried: changed goes through updateChangedFlags with bit 1 set, while defaults is handed over
 * untouched as the final argument.
 */
package app.ui.input;

import androidx.compose.ui.Modifier;

import app.selection.ConfigHolder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledSelectionRenderer implements Function2 {
    public final String label;
    public final ConfigHolder config;
    public final boolean enabled;
    public final Function1 onSelect;
    public final List options;
    public final Modifier modifier;
    public final int changed;
    /**
     * Second mask, passed as is; unlike changed it gets no bit set and no updateChangedFlags call.
     */
    public final int defaults;

    public LabeledSelectionRenderer(String label, ConfigHolder config, boolean enabled, Function1 onSelect,
                                    List options, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.config = config;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.options = options;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Throws unless the second argument is a non-null Integer.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Example: changed 6 becomes 7, while defaults 2 would still arrive as 2.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String str = label;
        Modifier modifier = this.modifier;
        int defaultMask = defaults;
        FieldComposables.LabeledSelection(str, config, enabled, onSelect, options, modifier, composer, flags, defaultMask);
        return Unit.INSTANCE;
    }
}
