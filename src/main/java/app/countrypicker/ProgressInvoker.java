/*
 * Replays TitleComposables.ProgressContent with a stored Modifier, CornerBasedShape, enabled flag,
 * duration, BorderStroke and ComposableLambda when invoked with a Composer and an Integer. The
 * values go out in constructor order, followed by the Composer and the two masks.
 */
package app.countrypicker;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressInvoker implements Function2 {
    public final Modifier modifier;
    /**
     * This field holds a CornerBasedShape and style holds a BorderStroke, so match arguments by
     * these types.
     */
    public final androidx.compose.foundation.shape.CornerBasedShape colors;
    public final boolean isEnabled;
    public final long durationMillis;
    public final androidx.compose.foundation.BorderStroke style;
    public final ComposableLambda onProgress;

    public final int changedFlags;
    public final int defaultFlags;

    public ProgressInvoker(Modifier modifier2, androidx.compose.foundation.shape.CornerBasedShape colors, boolean isEnabled, long durationMillis, androidx.compose.foundation.BorderStroke style, ComposableLambda onProgress, int changedFlags, int defaultFlags) {
        this.modifier = modifier2;
        this.colors = colors;
        this.isEnabled = isEnabled;
        this.durationMillis = durationMillis;
        this.style = style;
        this.onProgress = onProgress;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }



    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposableLambda progressContent = this.onProgress;
        int defaults = this.defaultFlags;
        // changedFlags gets bit 0, so 16 becomes 17, before updateChangedFlags; defaults is passed
        // as stored.
        TitleComposables.ProgressContent(this.modifier, this.colors, this.isEnabled, this.durationMillis, this.style, progressContent, c, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
