/*
 * Holds the five values that a FormUI call needs and replays that call when Compose restarts the
 * scope. It passes along the composer from the first argument and freshly computed changed flags.
 */
package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.state.DerivedState;

import com.stripe.android.ui.core.FormUIKt;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for Stripe's FormUI (the StateFlow form); the trailing int constructor argument is not
 * stored.
 */
public final class ComposeBindLambda implements Function2 {
    /**
     * Passed to FormUI first. It has the same DerivedState type as model, so swapping the two
     * still compiles but changes the call.
     */
    public final /* synthetic */ DerivedState state;
    /**
     * Passed second; FormUI receives this flow reference itself, not a value read from it.
     */
    public final /* synthetic */ MutableStateFlow label;
    public final /* synthetic */ StateFlow options;
    public final /* synthetic */ DerivedState model;
    /**
     * Passed as the modifier. Because it is typed as Modifier.Companion, only the empty modifier
     * can be stored here.
     */
    public final /* synthetic */ Modifier.Companion slot;

    public ComposeBindLambda(DerivedState state, MutableStateFlow label, StateFlow options, DerivedState model, Modifier.Companion slot, int unused) {
        this.state = state;
        this.label = label;
        this.options = options;
        this.model = model;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Built from the constant 1; unlike ComposeListLambda, no saved flags are combined in.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DerivedState state = this.state;
        MutableStateFlow label = this.label;
        StateFlow options = this.options;
        DerivedState model = this.model;
        Modifier.Companion companion = this.slot;
        // The last argument is FormUI's default mask: every argument is given.
        FormUIKt.FormUI(state, label, options, model, companion, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
