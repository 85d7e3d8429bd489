/*
 * Replays ChatContent.OwnedItemList with a captured ItemOwner, item list and selection callback,
 * plus the Composer given to invoke.
 */
package app.ui.input;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OwnedItemSelector implements Function2 {
    public final ItemOwner listViewModel;
    /**
     * Declared as Object but always assigned a List by the constructor; invoke casts it back.
     */
    public final Object items;
    public final Function1 onSelect;

    public OwnedItemSelector(ItemOwner listViewModel, List list, Function1 function1, int changed) {
        this.listViewModel = listViewModel;
        this.items = list;
        this.onSelect = function1;
    }

    /**
     * Requires a non-null Integer second argument; the mask passed on is the constant 1.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        List list = (List) items;
        Function1 function1 = onSelect;
        ChatContent.OwnedItemList(listViewModel, list, function1, composer, flags);
        return Unit.INSTANCE;
    }
}
