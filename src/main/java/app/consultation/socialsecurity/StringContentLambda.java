/*
 * Composable callback that calls the view model's title again with the captured text, using the
 * composer it receives and ignoring the unboxed flags argument.
 */
package app.consultation.socialsecurity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContentLambda implements Function2 {
    public final SsnFunnelViewModel viewModel;
    public final String text;
    public final int changed;

    public StringContentLambda(SsnFunnelViewModel viewModel, String text, int changed) {
        this.viewModel = viewModel;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerImpl = (Composer) composer;
        ((Integer) flags).intValue();
        // The stored mask is ORed with 1 before updateChangedFlags, so the caller's bits are kept
        // and the lowest is set; for example, 4 becomes 5.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.viewModel.title(this.text, composerImpl, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
