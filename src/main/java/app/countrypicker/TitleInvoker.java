/*
 * Replays TitleComposables.TitleContent with a stored count, title, Modifier, enabled flag and
 * ComposableLambda when invoked with a Composer and an Integer. The Integer is only type-checked,
 * so a null or non-Integer throws before TitleContent runs.
 */
package app.countrypicker;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleInvoker implements Function2 {
    /**
     * A boxed Integer, so null can be stored and passed on.
     */
    public final Integer count;
    public final String title;

    public final Modifier modifier;
    public final boolean isEnabled;
    public final ComposableLambda colors;

    public final int changedFlags;
    public final int defaultFlags;

    public TitleInvoker(Integer count, String title, Modifier modifier, boolean isEnabled, ComposableLambda colors, int changedFlags, int defaultFlags) {
        this.count = count;
        this.title = title;

        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposableLambda titleColors = this.colors;
        int defaults = this.defaultFlags;
        // changedFlags gets bit 0 set, so 6 becomes 7, before updateChangedFlags; defaultFlags is
        // passed as stored.
        TitleComposables.TitleContent(this.count, this.title, this.modifier, this.isEnabled, titleColors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
