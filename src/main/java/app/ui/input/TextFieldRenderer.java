/*
 * Replays FieldComposables.TextField with a captured value string, enabled flag, change callback,
 * TextFieldColors, selected-item Set, item List, ConfigKey and Modifier, plus the Composer from
 * invoke. The Set and List are forwarded as the same references, so TextField sees later changes
 * made to them elsewhere. The callback is only forwarded.
 */
package app.ui.input;

import androidx.compose.ui.Modifier;

import app.countrypicker.ConfigKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextFieldColors;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldRenderer implements Function2 {
    public final String value;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final TextFieldColors colors;
    /**
     * Passed to TextField alongside items; this class does not check that its members appear in
     * items.
     */
    public final Set selectedItems;
    public final List items;
    public final ConfigKey key;
    public final Modifier modifier;
    public final int changed;

    public TextFieldRenderer(String value, boolean enabled, Function1 onValueChange, TextFieldColors colors,
                             Set selectedItems, List items, ConfigKey key, Modifier modifier, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.selectedItems = selectedItems;
        this.items = items;
        this.key = key;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Throws unless the second argument is a non-null Integer.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Example: changed 16 becomes 17 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String str = value;
        boolean isEnabled = enabled;
        Function1 function1 = onValueChange;
        Modifier modifier = this.modifier;
        FieldComposables.TextField(str, isEnabled, function1, colors, selectedItems, items, key, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
