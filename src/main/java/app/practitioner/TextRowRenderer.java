/*
 * Replays the view model's DetailSection with the captured title and subtitle whenever it receives
 * a Composer, so the section is drawn again with the same text.
 */
package app.practitioner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRowRenderer implements Function2 {
    public final String title;
    public final String subtitle;
    public final DetailViewModel viewModel;

    public TextRowRenderer(DetailViewModel viewModel, String title, String subtitle, int ignored) {
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The flag value is always derived from 1 here, since no caller flags are stored; the
        // second callback argument goes unused.
        viewModel.DetailSection(title, subtitle, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
