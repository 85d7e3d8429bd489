/*
 * Replays ItemListComposables.ItemListContent with a stored enabled flag, ItemListState, Modifier,
 * Set of selected ids and ConfigKey when invoked with a Composer and an Integer. The Integer is
 * only type-checked, so a null or non-Integer throws before anything is drawn.
 */
package app.countrypicker;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListInvoker implements Function2 {
    public final boolean isEnabled;
    public final ItemListState listState;

    public final Modifier modifier;
    /**
     * Kept as the same Set reference that was passed in, so changes made to it elsewhere are seen
     * by the next invoke.
     */
    public final Set selectedIds;
    public final ConfigKey itemDescriptor;

    public final int changedFlags;
    public final int defaultFlags;

    public ItemListInvoker(boolean isEnabled, ItemListState listState, Modifier modifier, Set selectedIds, ConfigKey itemDescriptor, int changedFlags, int defaultFlags) {
        this.isEnabled = isEnabled;
        this.listState = listState;

        this.modifier = modifier;
        this.selectedIds = selectedIds;
        this.itemDescriptor = itemDescriptor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags gains bit 0 before updateChangedFlags, while defaultFlags does not.
        ItemListComposables.ItemListContent(this.isEnabled, this.listState, this.modifier, this.selectedIds, this.itemDescriptor, c, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
