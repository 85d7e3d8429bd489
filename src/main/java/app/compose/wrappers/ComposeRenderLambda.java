/*
 * Compose restart lambda that reruns ComposeRenderer.composeContent with the modifier, tint,
 * elevation and spacing captured when the scope was built.
 */
package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    /**
     * Tint and spacing are both long values, so swapping them in the constructor call compiles
     * silently but redraws with the wrong values.
     */
    public final /* synthetic */ long tint;
    public final /* synthetic */ float elevation;
    public final /* synthetic */ long spacing;
    public final /* synthetic */ int changedFlags;

    public ComposeRenderLambda(Modifier modifier, long tint, float elevation, long spacing, int changedFlags) {
        this.modifier = modifier;
        this.tint = tint;
        this.elevation = elevation;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Bit 0 is ORed into the saved flags before updateChangedFlags; for example, saved flags
        // of 4 become 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Modifier modifier = this.modifier;
        long tint = this.tint;
        float elevation = this.elevation;
        long spacing = this.spacing;
        ComposeRenderer.composeContent(modifier, tint, elevation, spacing, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
