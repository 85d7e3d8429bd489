/*
 * Composable content lambda that captures a title, a list of items and an item-click callback, and
 * draws the relation list with the Composer it receives.
 */
package app.relations;

import core.support.ChangedFlags;
import core.support.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final String title;
    public final List items;
    public final Function1 onItemClick;

    public ListContent(int flags, String title, List items, Function1 onItemClick) {
        this.title = title;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the constant 1, not from the constructor's flags argument or
        // changedArg.
        int changed = ChangedFlags.updateChangedFlags(1);
        // The list is passed as held; if the caller mutates it later, the list drawn on the next
        // invocation changes too.
        RelationsKt.showRelationList(title, items, onItemClick, composer, changed);
        return Unit.INSTANCE;
    }
}
