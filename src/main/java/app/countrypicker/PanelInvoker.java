/*
 * Replays ContainerComposables.PanelContent with a stored ContainerState and enabled flag when
 * invoked with a Composer and an Integer.
 */
package app.countrypicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelInvoker implements Function2 {
    public final ContainerState panelState;
    public final boolean isEnabled;


    public PanelInvoker(int changed, ContainerState panelState, boolean isEnabled) {
        this.panelState = panelState;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is the fixed value 9 passed through updateChangedFlags, not a stored
        // field.
        ContainerComposables.PanelContent(this.panelState, this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
