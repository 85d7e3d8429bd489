/*
 * Replays TextFieldKt.FloatingLabel with a stored text and two flags when invoked with a composer,
 * returning Unit.INSTANCE.
 */
package app.ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRenderer implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean selected;

    public ToggleRenderer(String $text, int flags, boolean $enabled, boolean $selected) {
        this.text = $text;
        this.enabled = $enabled;
        this.selected = $selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int it2 = ((Number) obj2).intValue();
        // The mask is always updateChangedFlags(1); the constructor's int parameter does not reach
        // it.
        TextFieldKt.FloatingLabel(this.text, this.enabled, this.selected, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
