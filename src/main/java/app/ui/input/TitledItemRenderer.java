/*
 * Replays ViewModelComposables.TitledItem with a captured title, subtitle and ItemModel.Entry,
 * adding the Composer given to invoke.
 */
package app.ui.input;

import app.model.ItemModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledItemRenderer implements Function2 {
    public final String title;
    public final String subtitle;
    public final ItemModel.Entry entry;

    public TitledItemRenderer(String title, String subtitle, ItemModel.Entry entry, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.entry = entry;
    }

    /**
     * The second argument must be a non-null Integer; the mask handed to updateChangedFlags is the
     * fixed value 513.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(513);
        String str = subtitle;
        ItemModel.Entry item = entry;
        ViewModelComposables.TitledItem(title, str, item, composer, flags);
        return Unit.INSTANCE;
    }
}
