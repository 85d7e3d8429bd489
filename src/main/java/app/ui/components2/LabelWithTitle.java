/*
 * Keeps the six arguments of a ListItemKt.SectionHeader call, a Modifier, a Painter, two strings
 * and two long values, and re-issues the call on the Composer that invoke is given.
 */
package app.ui.components2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

public final class LabelWithTitle implements Function2<Composer, Integer, Unit> {
    public final Modifier $modifier;
    public final Painter $subtitle;
    public final String $title;
    public final String $value;
    public final long $valueColor;
    public final long $valueStyle;

    public LabelWithTitle(Modifier modifier, Painter painter, String str, String str2, long j, long j2, int i) {
        this.$modifier = modifier;
        this.$subtitle = painter;
        this.$title = str;
        this.$value = str2;
        this.$valueColor = j;
        this.$valueStyle = j2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxing fails with NullPointerException on a null Integer; the number itself is unused.
        num.intValue();
        // Flags are a fixed updateChangedFlags(1), and the trailing 0 is a second int argument
        // that SectionHeader receives unchanged on every call.
        ListItemKt.SectionHeader(this.$modifier, this.$subtitle, this.$title, this.$value, this.$valueColor, this.$valueStyle, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
