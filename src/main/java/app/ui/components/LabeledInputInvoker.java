/*
 * Captures a Painter, two strings, two booleans, a click callback and two flag ints, then replays
 * ItemCells.LabeledCell with them on each invoke. One flag int is updated before the call, and the
 * other is passed as is.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledInputInvoker implements Function2 {
    /**
     * Holds a Painter. LabeledCell receives it first.
     */
    public final Painter modifier;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flagsA;
    public final int flagsB;

    /**
     * The label argument is stored as title and description as subtitle. They are passed to
     * LabeledCell in that order.
     */
    public LabeledInputInvoker(Painter modifier, String label, String description, boolean isChecked, boolean isEnabled, Function0 onClick, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.title = label;
        this.subtitle = description;
        this.checked = isChecked;
        this.enabled = isEnabled;
        this.onClick = onClick;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // Bit 0 is forced on: a flagsA of 2 becomes 3 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        Painter iconPainter = this.modifier;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean isChecked = this.checked;
        boolean isEnabled = this.enabled;
        Function0 onClick = this.onClick;
        // flagsB reaches LabeledCell raw, as its last argument.
        int flags = this.flagsB;
        ItemCells.LabeledCell(iconPainter, title, subtitle, isChecked, isEnabled, onClick, composer, changedFlags, flags);
        return Unit.INSTANCE;
    }
}
