/*
 * Snapshots every argument of a showChip call at construction and replays it with the Composer
 * that invoke receives. The content lambda is stored as a ComposableLambda and is only seen as a
 * Function3 at the moment of the call.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that calls showChip again with the captured modifier, title, the icon, two
 * booleans, progress, toggle callback and lambda.
 */
public final class ExpandableCardInvoker implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final ImageVector icon;
    public final boolean expanded;
    public final boolean enabled;
    /**
     * Boxed Float, so it may hold null. showChip receives the same reference.
     */
    public final Float progress;
    public final Function0 onToggle;
    /**
     * Cast to Function3 at the call. That cast throws ClassCastException if the stored object does
     * not implement Function3.
     */
    public final ComposableLambda colors;
    public final int flagsA;
    public final int flagsB;

    /**
     * The isError argument is stored in the field named enabled, and it reaches showChip as the
     * fifth argument.
     */
    public ExpandableCardInvoker(Modifier modifier, String title, ImageVector icon, boolean isExpanded, boolean isError, Float progress, Function0 onToggle, ComposableLambda colors, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.title = title;
        this.icon = icon;
        this.expanded = isExpanded;
        this.enabled = isError;
        this.progress = progress;
        this.onToggle = onToggle;
        this.colors = colors;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // A flagsA of 6 becomes 7 before the update. An odd value is unchanged by the OR.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        Modifier modifier = this.modifier;
        String title = this.title;
        ImageVector icon = this.icon;
        boolean isExpanded = this.expanded;
        boolean isError = this.enabled;
        Float progress2 = this.progress;
        Function0 onToggle = this.onToggle;
        ComposableLambda colors = this.colors;
        // Unlike flagsA, this value does not pass through updateChangedFlags.
        int flagsB = this.flagsB;
        ChipKt.showChip(modifier, title, icon, isExpanded, isError, progress2, onToggle, (kotlin.jvm.functions.Function3) colors, composer, changedFlags, flagsB);
        return Unit.INSTANCE;
    }
}
