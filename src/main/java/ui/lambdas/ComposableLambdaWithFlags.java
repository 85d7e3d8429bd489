/*
 * Restart lambda for SsnEvent.SocialSecurityNoContent. It passes the stored state, content
 * callback, modifier and defaults, plus the Composer from its first argument and adjusted changed
 * flags. The second argument is only unboxed.
 */
package ui.lambdas;

import core.support.ChangedFlags;
import core.support.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWithFlags implements Function2 {
    public final Function0 content;
    public final int changed;
    public final Modifier modifier;
    /**
     * Passed through unchanged; only changed gets bit 0 ORed in.
     */
    public final int defaults;
    public final SocialSecurityNoState state;

    public ComposableLambdaWithFlags(SocialSecurityNoState socialSecurityNoState, Function0 function0, Modifier modifier, int changed, int defaults) {
        this.state = socialSecurityNoState;
        this.content = function0;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Example: changed 2 becomes 3 before updateChangedFlags.
        int iUpdateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        Modifier modifier = this.modifier;
        // The argument order is state, content, modifier, composer, flags, defaults; the flags sit
        // after the composer here, unlike SsnEventContent.
        SsnEvent.SocialSecurityNoContent(this.state, this.content, modifier, composer, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
