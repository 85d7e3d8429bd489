/*
 * Replays BasicComposables.ClickableText with stored text, enabled flag, duration, Modifier and
 * click handler whenever it is invoked with a Composer and an Integer.
 */
package app.countrypicker;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableInvoker implements Function2 {
    public final String text;
    public final boolean isEnabled;
    public final long durationMillis;

    public final Modifier modifier;
    public final Function0 onClick;

    public ClickableInvoker(String text, boolean isEnabled, long durationMillis, Modifier modifier2, Function0 onClick, int changed) {
        this.text = text;
        this.isEnabled = isEnabled;
        this.durationMillis = durationMillis;

        this.modifier = modifier2;
        this.onClick = onClick;
    }

    /**
     * The Composer cast throws ClassCastException if the first argument is not a Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier2 = this.modifier;
        Function0 function0 = this.onClick;
        // The changed mask here is the constant 1 run through updateChangedFlags; neither the
        // stored fields nor the Integer argument affect it.
        BasicComposables.ClickableText(this.text, this.isEnabled, this.durationMillis, modifier2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
