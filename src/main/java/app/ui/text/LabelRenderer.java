package app.ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRenderer implements Function2 {
    public final String text;
    public final boolean enabled;
    public final int $changed;

    /**
     * Parameters arrive in reverse of field order: $changed, then $enabled, then $text.
     */
    public LabelRenderer(int $changed, boolean $enabled, String $text) {
        this.text = $text;
        this.enabled = $enabled;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int it2 = ((Number) obj2).intValue();
        // The lowest bit of $changed is forced on, so 4 becomes 5 and 5 stays 5.
        TextFieldKt.SupportingText(this.text, this.enabled, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
