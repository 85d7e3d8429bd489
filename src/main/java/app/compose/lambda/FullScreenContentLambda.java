/*
 * Collects a modifier, a V_2, a ChatContent state, a Function3 content slot, a Function2
 * validator, three Function1 callbacks, five Function0 callbacks and a link account. On invoke it
 * passes all fourteen, plus the i_2 argument and N0_2.a(1), to SectionRenderer.renderFullScreen.
 * Nothing is computed or checked here; the fields are only read when invoke runs.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import U2.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FullScreenContentLambda implements Function2 {
    public final d_2 modifier;
    public final V_2 viewModel;
    public final ChatContent state;
    public final Function3 content;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    /**
     * Typed as the raw Function2, the same interface this class implements; it is stored and
     * forwarded but never called here.
     */
    public final Function2 validator;
    public final Function1 onSubmit;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function0 onBack;
    public final Function0 onSkip;
    public final Function0 onRetry;
    /**
     * Fully qualified because the simple name i_2 is already taken by the imported C0.i_2 used for
     * the first invoke argument.
     */
    public final com.stripe.android.link.i_2 linkAccount;

    public FullScreenContentLambda(d_2 modifier, V_2 viewModel, ChatContent state, Function3 content, Function1 onValueChange, Function1 onFocusChange, Function2 validator, Function1 onSubmit, Function0 onCancel, Function0 onDismiss, Function0 onBack, Function0 onSkip, Function0 onRetry, com.stripe.android.link.i_2 linkAccount, int changedFlags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.state = state;
        this.content = content;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.validator = validator;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onSkip = onSkip;
        this.onRetry = onRetry;
        this.linkAccount = linkAccount;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        int updated = N0_2.a(1);
        V_2 viewModel = this.viewModel;
        Function0 onRetry = this.onRetry;
        com.stripe.android.link.i_2 linkAccount = this.linkAccount;
        // The call order must match the constructor order, above all for the five Function0
        // callbacks: they share one type, so a swap would still compile.
        SectionRenderer.renderFullScreen(this.modifier, viewModel, this.state, this.content, this.onValueChange, this.onFocusChange, this.validator, this.onSubmit, this.onCancel, this.onDismiss, this.onBack, this.onSkip, onRetry, linkAccount, composer, updated);
        return Unit.INSTANCE;
    }
}
