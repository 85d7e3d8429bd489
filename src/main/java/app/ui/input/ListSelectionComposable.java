/*
 * Captures all arguments of SelectionComposables.listSelection so that Compose can redraw the list
 * selection by calling this object with a Composer. These are the item and option lists, the list
 * state, the config and callback holders, three callbacks, a modifier and two change masks. The
 * constructor only stores values, and invoke forwards them unchanged except for the first mask.
 */
package app.ui.input;

import app.callbacks.CallbackHolder;
import app.config.ConfigHolder;
import app.items.ListState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSelectionComposable implements Function2 {
    public final boolean enabled;
    public final List items;
    public final String title;
    public final ListState state;
    public final List options;
    public final Function1 onSelect;
    public final ConfigHolder config;
    public final CallbackHolder callbacks;
    public final Function1 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onDone;
    public final int flags;
    public final int flags2;

    /**
     * items and options are both raw Lists, and onSelect and onChange are both Function1. Swapping
     * either pair at a call site compiles but changes what the list shows or calls.
     */
    public ListSelectionComposable(boolean enabled, List items, String title, ListState state, List options, Function1 onSelect, ConfigHolder config, CallbackHolder callbacks, Function1 onChange, androidx.compose.ui.Modifier modifier, Function0 onDone, int flags, int flags2) {
        this.enabled = enabled;
        this.items = items;
        this.title = title;
        this.state = state;
        this.options = options;
        this.onSelect = onSelect;
        this.config = config;
        this.callbacks = callbacks;
        this.onChange = onChange;
        this.modifier = modifier;
        this.onDone = onDone;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only flags gets its lowest bit set and is converted. flags2 is forwarded exactly as
        // stored, so flags 8 and flags2 0 reach listSelection as updateChangedFlags(9) and 0.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 onDone = this.onDone;
        int flags2 = this.flags2;
        // The composer sits between onDone and the two masks, in the position listSelection
        // expects.
        SelectionComposables.listSelection(this.enabled, this.items, this.title, this.state, this.options, this.onSelect, this.config, this.callbacks, this.onChange, this.modifier, onDone, composer, updatedFlags, flags2);
        return Unit.INSTANCE;
    }
}
