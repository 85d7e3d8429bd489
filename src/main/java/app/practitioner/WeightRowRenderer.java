/*
 * Keeps a LayoutWeightElement and the caller's flags so the view model's WeightedSlot can be drawn
 * again with the same weight whenever a Composer is supplied.
 */
package app.practitioner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Renders the owner's weighted slot with the given layout weight. */
public final class WeightRowRenderer implements Function2 {
    public final DetailViewModel viewModel;
    public final LayoutWeightElement element;
    public final int flags;

    public WeightRowRenderer(DetailViewModel viewModel, LayoutWeightElement element, int flags) {
        this.element = element;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The flags are ORed with 1 first, so an even value such as 4 is sent as 5, while odd
        // values pass unchanged. The second argument is not read.
        viewModel.WeightedSlot(element, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
