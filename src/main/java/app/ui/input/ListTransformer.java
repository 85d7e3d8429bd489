/*
 * Adapts ListMapper.map to a three-argument function. The arguments are cast to ItemState,
 * ItemModel and List and passed in that order, and map's result is returned.
 */
package app.ui.input;

import java.util.List;

import app.items.ItemState;
import app.model.ItemModel;
import kotlin.jvm.functions.Function3;

public final class ListTransformer implements Function3 {
    public final ListMapper mapper;

    public ListTransformer(ListMapper mapper) {
        this.mapper = mapper;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemStateArg, Object itemModelArg, Object listArg) {
        ItemState itemState = (ItemState) itemStateArg;
        ItemModel itemModel = (ItemModel) itemModelArg;
        List list = (List) listArg;
        // getClass() fails on a null mapper, so a missing mapper is caught here even though map
        // itself is called statically.
        this.mapper.getClass();
        return ListMapper.map(itemState, itemModel, list);
    }
}
