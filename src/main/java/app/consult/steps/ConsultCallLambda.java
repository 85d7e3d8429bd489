/*
 * Compose restart lambda that reruns RelationSelectorView.composeButton with the modifier and
 * click handler captured when the scope was built.
 */
package app.consult.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsultCallLambda implements Function2 {
    public final /* synthetic */ RelationSelectorView owner;
    public final /* synthetic */ Modifier modifier;
    /**
     * The handler is passed through unchanged; this lambda never invokes it.
     */
    public final /* synthetic */ Function0 onClick;

    /**
     * The trailing int is discarded, so changed flags never come from the caller.
     */
    public ConsultCallLambda(RelationSelectorView owner, Modifier modifier, Function0 onClick, int unused) {
        this.owner = owner;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The constant 1 is always fed to updateChangedFlags, whatever int the composer passes in.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        owner.composeButton(modifier, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
