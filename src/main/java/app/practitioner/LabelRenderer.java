/*
 * Replays the view model's ActionButton with a captured label whenever it receives a Composer, so
 * the button can be drawn again with the same inputs.
 */
package app.practitioner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRenderer implements Function2 {
    public final String label;
    public final DetailViewModel viewModel;
    public final int flags;

    public LabelRenderer(DetailViewModel viewModel, String label, int flags) {
        this.viewModel = viewModel;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The captured flags are ORed with 1 before updateChangedFlags, so 4 becomes 5 and odd
        // values pass unchanged; the second argument is ignored.
        viewModel.ActionButton(label, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
