/*
 * Replays ViewModelComposables.HeadedText with four captured strings and the caller's Composer.
 * The constructor takes the changed mask first, while the strings reach HeadedText in the order
 * title, subtitle, description, caption.
 */
package app.ui.input;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeadedTextRenderer implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String caption;
    /**
     * Mask from the creator; invoke ORs in 1 before handing it to updateChangedFlags.
     */
    public final int changed;

    public HeadedTextRenderer(int changed, String title, String subtitle, String description, String caption) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.caption = caption;
        this.changed = changed;
    }

    /**
     * Throws ClassCastException or NullPointerException unless the second argument is a non-null
     * Integer.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String str = description;
        String str2 = caption;
        ViewModelComposables.HeadedText(title, subtitle, str, str2, composer, flags);
        return Unit.INSTANCE;
    }
}
