/*
 * Routes an ItemState to the screen store: a true second argument selects it, and false deselects
 * it.
 */
package app.ui.input;

import app.consultation.ui.ScreenStateHolder;
import app.items.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreToggleAction implements Function2 {
    public final ScreenStateHolder store;

    public StoreToggleAction(ScreenStateHolder screenStateHolder) {
        this.store = screenStateHolder;
    }

    /**
     * A null second argument throws on unboxing before the store is touched; a non-ItemState first
     * argument fails the cast.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ItemState entry = (ItemState) p1;
        if (((Boolean) p2).booleanValue()) {
            store.select(entry);
        } else {
            store.deselect(entry);
        }
        return Unit.INSTANCE;
    }
}
