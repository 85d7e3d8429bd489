/*
 * Replays ListComposables.ItemList with a captured item list, PaymentSheetModel, enabled and
 * visible flags, dismiss, select and change callbacks, Modifier and ListStyle. The Composer
 * arrives as the first invoke argument and is cast only at the call; the second argument is
 * checked to be an Integer. The callbacks are forwarded, never called here.
 */
package app.ui.input;

import androidx.compose.ui.Modifier;

import app.list.ListStyle;
import app.paymentsheet.callbacks.PaymentSheetModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListRenderer implements Function2 {
    public final boolean enabled;
    public final Function0 onDismiss;
    public final PaymentSheetModel details;
    /**
     * Forwarded as the same List reference, so changes made to it elsewhere are visible to
     * ItemList.
     */
    public final List items;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final boolean visible;
    public final Modifier modifier;
    public final ListStyle style;
    /**
     * Changed mask from the creator; bit 1 is set before updateChangedFlags.
     */
    public final int flags;

    public ItemListRenderer(List items, PaymentSheetModel details,
                            boolean enabled, boolean visible, Function0 onDismiss, Function1 onSelect, Function1 onChange,
                            Modifier modifier, ListStyle style, int flags) {
        this.items = items;
        this.details = details;
        this.enabled = enabled;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
    }

    /**
     * A null or non-Integer token throws before ItemList runs; a first argument that is not a
     * Composer throws at the cast inside the call.
     */
    @Override
    public final Object invoke(Object composer, Object token) {
        ((Integer) token).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ListComposables.ItemList(items, details, enabled, visible, onDismiss, onSelect, onChange, modifier, style, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
