/*
 * Replays ContainerComposables.LayoutContent with eleven stored values when invoked with a
 * Composer and an Integer. Every field is passed in constructor order, with the Composer inserted
 * after width and the two masks last. The Integer argument is checked only for its type.
 */
package app.countrypicker;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutInvoker implements Function2 {
    public final boolean isEnabled;
    public final ContainerState layoutState;

    public final Modifier modifier;
    public final ComposableLambda leadingContent;
    public final boolean isExpanded;
    public final boolean isLoading;
    /**
     * Typed T0.F_2; it is held and forwarded without being read here.
     */
    public final T0.F_2 shape;
    public final ComposableLambda trailingContent;

    /**
     * width is forwarded as a plain int, and nothing here checks its range.
     */
    public final int width;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * leadingContent and trailingContent share type ComposableLambda, and isExpanded and isLoading are both
     * booleans. A swap in either pair compiles, so keep the order matching LayoutContent.
     */
    public LayoutInvoker(boolean isEnabled, ContainerState layoutState, Modifier modifier, ComposableLambda leadingContent, boolean isExpanded, boolean isLoading, T0.F_2 shape, ComposableLambda trailingContent, int width, int changedFlags, int defaultFlags) {
        this.isEnabled = isEnabled;
        this.layoutState = layoutState;

        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.shape = shape;
        this.trailingContent = trailingContent;
        this.width = width;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException before LayoutContent
        // runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags has bit 0 ORed in, so 12 becomes 13, and then passes through
        // updateChangedFlags; defaultFlags is forwarded exactly as stored.
        ContainerComposables.LayoutContent(this.isEnabled, this.layoutState, this.modifier, this.leadingContent, this.isExpanded, this.isLoading, this.shape, this.trailingContent, this.width, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
