/*
 * Captures the arguments of SelectionComposables.selectionContent and forwards them with a
 * Composer whenever Compose invokes this object. These are a label, an item list, config and
 * callback holders, padding values, a selection callback and a dismiss callback.
 */
package app.ui.input;

import app.callbacks.CallbackHolder;
import app.config.ConfigHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionComposable implements Function2 {
    public final boolean enabled;
    public final String label;
    public final List items;
    public final ConfigHolder config;
    public final CallbackHolder callbacks;
    public final androidx.compose.foundation.layout.PaddingValues colors;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * Nothing is checked or copied. The list and the holders are stored by reference, so the
     * object sees whatever state they hold when it is invoked.
     */
    public SelectionComposable(boolean enabled, String label, List items, ConfigHolder config, CallbackHolder callbacks, androidx.compose.foundation.layout.PaddingValues colors, Function1 onSelect, Function0 onDismiss, int flags) {
        this.enabled = enabled;
        this.label = label;
        this.items = items;
        this.config = config;
        this.callbacks = callbacks;
        this.colors = colors;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, so 16 becomes 17.
        // The changed argument plays no part.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The composer comes after onDismiss and before the mask, matching selectionContent's
        // parameter order.
        SelectionComposables.selectionContent(this.enabled, this.label, this.items, this.config, this.callbacks, this.colors, this.onSelect, this.onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
