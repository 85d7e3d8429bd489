/*
 * Replays ClickListener.SetContent with a stored enabled flag, ContactFormModel, Set of selected
 * ids, ConfigKey and Modifier when invoked with a Composer and an Integer. It follows
 * ModifiedContentInvoker's argument order, but the target composable and the state type differ.
 */
package app.countrypicker;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetInvoker implements Function2 {
    public final boolean isEnabled;
    public final ContactFormModel setState;

    /**
     * Held by reference and not copied, so SetContent receives the set's contents as they are at
     * invoke time.
     */
    public final Set selectedIds;
    public final ConfigKey itemDescriptor;
    public final Modifier modifier;

    public final int changedFlags;
    public final int defaultFlags;

    public SetInvoker(boolean isEnabled, ContactFormModel setState, Set selectedIds, ConfigKey itemDescriptor, Modifier modifier, int changedFlags, int defaultFlags) {
        this.isEnabled = isEnabled;
        this.setState = setState;

        this.selectedIds = selectedIds;
        this.itemDescriptor = itemDescriptor;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        // changedFlags gets bit 0, so 4 becomes 5, and defaultFlags passes through unchanged.
        ClickListener.SetContent(this.isEnabled, this.setState, this.selectedIds, this.itemDescriptor, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
