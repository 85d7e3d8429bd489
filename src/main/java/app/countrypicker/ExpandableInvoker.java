/*
 * Replays ContainerComposables.ExpandableContent with eight stored values when invoked with a
 * Composer and an Integer. The boolean flags, ContainerState, Modifier, ComposableLambda, T0.F_2
 * value and int height are forwarded in the same order as the constructor takes them.
 */
package app.countrypicker;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandableInvoker implements Function2 {
    public final boolean isEnabled;
    public final ContainerState state;

    public final Modifier modifier;
    public final ComposableLambda contentDescriptor;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final T0.F_2 shape;

    public final int height;


    /**
     * isEnabled, isExpanded and isLoading are all booleans, so swapping them at a call site still
     * compiles; keep their order matching ExpandableContent.
     */
    public ExpandableInvoker(boolean isEnabled, ContainerState containerState, Modifier modifier, ComposableLambda contentDescriptor, boolean isExpanded, boolean isLoading, T0.F_2 shape, int height, int changed) {
        this.isEnabled = isEnabled;
        this.state = containerState;

        this.modifier = modifier;
        this.contentDescriptor = contentDescriptor;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.shape = shape;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        T0.F_2 shape2 = this.shape;
        int height2 = this.height;
        // The changed mask is the fixed value 65 passed through updateChangedFlags, not a stored
        // field.
        ContainerComposables.ExpandableContent(this.isEnabled, this.state, this.modifier, this.contentDescriptor, this.isExpanded, this.isLoading, shape2, height2, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
