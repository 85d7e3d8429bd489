/*
 * Has the same argument shape as LabelWithTitle but replays ListItemKt.SectionContent, and it
 * keeps the caller's flags int in $changed instead of passing a constant.
 */
package app.ui.components2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

public final class LabelWithTitleSized implements Function2<Composer, Integer, Unit> {
    public final int $changed;
    public final Modifier $modifier;
    public final Painter $subtitle;
    public final String $title;
    public final String $value;
    public final long $valueColor;
    public final long $valueStyle;

    public LabelWithTitleSized(Modifier modifier, Painter painter, String str, String str2, long j, long j2, int i) {
        this.$modifier = modifier;
        this.$subtitle = painter;
        this.$title = str;
        this.$value = str2;
        this.$valueColor = j;
        this.$valueStyle = j2;
        // $changed is the only input to the flags; invoke ORs in 1, so a stored 0 or 1 both give
        // 1, and a stored 2 gives 3.
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // No trailing int follows the flags here, unlike the SectionHeader call in LabelWithTitle.
        ListItemKt.SectionContent(this.$modifier, this.$subtitle, this.$title, this.$value, this.$valueColor, this.$valueStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
