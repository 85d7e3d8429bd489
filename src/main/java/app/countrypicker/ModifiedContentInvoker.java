/*
 * Replays ItemComposables.ItemContent with a stored enabled flag, ItemState, Set of selected ids,
 * ConfigKey and Modifier when invoked with a Composer and an Integer. Unlike ItemListInvoker, the
 * Modifier comes after the ids and descriptor, matching ItemContent's order.
 */
package app.countrypicker;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentInvoker implements Function2 {
    public final boolean isEnabled;
    public final ItemState itemState;
    /**
     * Stored by reference, so later changes to the set are visible when this is invoked.
     */
    public final Set selectedIds;
    public final ConfigKey itemDescriptor;

    public final Modifier modifier;

    public final int changedFlags;
    public final int defaultFlags;


    public ModifiedContentInvoker(boolean isEnabled, ItemState itemState, Set selectedIds, ConfigKey itemDescriptor, Modifier modifier, int changedFlags, int defaultFlags) {
        this.isEnabled = isEnabled;
        this.itemState = itemState;
        this.selectedIds = selectedIds;
        this.itemDescriptor = itemDescriptor;

        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.changedFlags;
        Modifier modifier2 = this.modifier;
        // The local copy of changedFlags gets bit 0 set, so 2 becomes 3, before
        // updateChangedFlags; defaultFlags passes through unchanged.
        ItemComposables.ItemContent(this.isEnabled, this.itemState, this.selectedIds, this.itemDescriptor, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
