/*
 * Bundles a V_2, eight callbacks (five Function0 and three Function1) and a link account. On
 * invoke it copies each field to a local and passes them all, plus the i_2 argument and N0_2.a(1),
 * to SectionRenderer.renderLinkedSection. No value is checked or transformed before the call.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import U2.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewModelContentLambda implements Function2 {
    public final V_2 viewModel;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function1 onSelect;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    /**
     * Fully qualified because the simple name i_2 is already bound to the imported C0.i_2.
     */
    public final com.stripe.android.link.i_2 linkAccount;

    public ViewModelContentLambda(V_2 viewModel, Function0 onAction1, Function0 onAction2, Function1 onValueChange, Function1 onFocusChange, Function1 onSelect, Function0 onSubmit, Function0 onCancel, Function0 onDismiss, com.stripe.android.link.i_2 linkAccount, int changedFlags) {
        this.viewModel = viewModel;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.linkAccount = linkAccount;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // The input to N0_2.a is the literal 1; the constructor's flag argument is not stored.
        int updated = N0_2.a(1);
        V_2 viewModel = this.viewModel;
        Function0 onAction1 = this.onAction1;
        Function0 onAction2 = this.onAction2;
        Function1 onValueChange = this.onValueChange;
        Function1 onFocusChange = this.onFocusChange;
        Function1 onSelect = this.onSelect;
        Function0 onSubmit = this.onSubmit;
        Function0 onCancel = this.onCancel;
        Function0 onDismiss = this.onDismiss;
        com.stripe.android.link.i_2 linkAccount = this.linkAccount;
        // The arguments follow the constructor order exactly. The five Function0 values share one
        // type, so a reordering would compile and silently exchange them.
        SectionRenderer.renderLinkedSection(viewModel, onAction1, onAction2, onValueChange, onFocusChange, onSelect, onSubmit, onCancel, onDismiss, linkAccount, composer, updated);
        return Unit.INSTANCE;
    }
}
