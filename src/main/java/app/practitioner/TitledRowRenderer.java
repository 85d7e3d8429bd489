/*
 * Holds the inputs of one LabelValueRow call so it can be replayed later with a new Composer, and
 * the flags captured at construction are reused on every replay.
 */
package app.practitioner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Renders the owner's label-value row for the captured title and subtitle. */
public final class TitledRowRenderer implements Function2 {
    public final DetailViewModel owner;
    public final String title;
    public final String subtitle;
    public final int flags;

    public TitledRowRenderer(DetailViewModel owner, String title, String subtitle, int flags) {
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // ORing 1 into the stored flags sets bit 0 before updateChangedFlags; for example, stored
        // flags 6 become 7. The second argument is ignored.
        owner.LabelValueRow(this.title, this.subtitle, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
