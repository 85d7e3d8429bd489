package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.uicore.elements.IdentifierSpec;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for Stripe's FormUI; it holds the same Set, List and IdentifierSpec
 * references it was built with.
 */
public final class ComposeListLambda implements Function2 {
    public final /* synthetic */ Set items;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ List entries;
    public final /* synthetic */ IdentifierSpec hook;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int flags;

    public ComposeListLambda(Set items, boolean enabled, List entries, IdentifierSpec hook, Modifier modifier, int flags) {
        this.items = items;
        this.enabled = enabled;
        this.entries = entries;
        this.hook = hook;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Casting p1 to Number fails fast on an unexpected type; the value itself is ignored in
        // favour of the stored flags.
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Bit 0 is OR-ed in so the restarted call is forced to run.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Set items = this.items;
        boolean enabled = this.enabled;
        List entries = this.entries;
        IdentifierSpec hook = this.hook;
        Modifier modifier = this.modifier;
        // The last argument is FormUI's default mask: every argument is given.
        FormUIKt.FormUI(items, enabled, entries, hook, modifier, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
