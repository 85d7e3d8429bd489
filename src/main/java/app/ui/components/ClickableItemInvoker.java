/*
 * Keeps a LabeledTextItem and its click callback and, each time it is invoked with a Composer and
 * an Integer, renders that pair again through ItemCells.ItemCard.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableItemInvoker implements Function2 {
    public final LabeledTextItem item;
    public final Function0 onClick;

    public ClickableItemInvoker(LabeledTextItem item, Function0 onClick, int flags) {
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        // Both casts throw ClassCastException if the arguments are not a Composer and an Integer.
        // The Integer's value is read and then dropped.
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // The fixed constant 9 is the only input to updateChangedFlags here.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        ItemCells.ItemCard(this.item, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
