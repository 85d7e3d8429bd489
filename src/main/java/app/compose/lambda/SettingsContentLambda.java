/*
 * Holds sixteen values: a modifier, a jb.k, a link account, a ChatContent state, an EventReporter,
 * nine callbacks, a Jf.b0_2 and a Function2 content slot. It also keeps two flag words. On invoke
 * it hands all of these, with the i_2 argument and two derived flag values, to
 * SettingsRenderer.render.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final d_2 modifier;
    public final jb.k scope;
    /**
     * Fully qualified because the simple name i_2 would otherwise clash with the imported C0.i_2.
     */
    public final com.stripe.android.link.i_2 linkAccount;
    public final ChatContent state;
    public final EventReporter eventReporter;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function1 onAction4;
    public final Jf.b0_2 flow;
    public final Function1 onAction5;
    /**
     * A raw Function2, like this class's own interface; it is forwarded but never invoked here.
     */
    public final Function2 content;
    public final Function0 onAction6;
    public final Function1 onAction7;
    public final Function0 onAction8;
    public final Function0 onAction9;
    public final int changedFlagsA;
    public final int changedFlagsB;

    public SettingsContentLambda(d_2 modifier, jb.k scope, com.stripe.android.link.i_2 linkAccount, ChatContent state, EventReporter eventReporter, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function1 onAction4, Jf.b0_2 flow, Function1 onAction5, Function2 content, Function0 onAction6, Function1 onAction7, Function0 onAction8, Function0 onAction9, int changedFlagsA, int changedFlagsB) {
        this.modifier = modifier;
        this.scope = scope;
        this.linkAccount = linkAccount;
        this.state = state;
        this.eventReporter = eventReporter;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.flow = flow;
        this.onAction5 = onAction5;
        this.content = content;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
        this.onAction9 = onAction9;
        this.changedFlagsA = changedFlagsA;
        this.changedFlagsB = changedFlagsB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // Only the first word has bit 0 set; with changedFlagsA 0 the input is 1.
        int updated = N0_2.a(this.changedFlagsA | 1);
        // The second word goes to N0_2.a unmodified, so equal stored flags can give inputs that
        // differ in bit 0. For example, both set to 4 give inputs of 5 and 4.
        int updated2 = N0_2.a(this.changedFlagsB);
        // The six Function0 and three Function1 callbacks are passed by position. Keep this order
        // in step with the constructor, because a swap among callbacks of the same type would
        // still compile.
        SettingsRenderer.render(this.modifier, this.scope, this.linkAccount, this.state, this.eventReporter, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.flow, this.onAction5, this.content, this.onAction6, this.onAction7, this.onAction8, this.onAction9, composer, updated, updated2);
        return Unit.INSTANCE;
    }
}
