/*
 * Function0 that branches on whether a Function3 was captured. If one was, it calls onShown with
 * null. Otherwise it calls v() on the V_2 and, only when that returns false, calls onNoAccount
 * with b_2.a_2.a.
 */
package app.compose.lambda;

import com.stripe.android.link.b_2;

import U2.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShownCheckAction implements Function0 {
    public final Function3 content;
    public final Function1 onShown;
    public final V_2 viewModel;
    public final Function1 onNoAccount;

    public ShownCheckAction(Function3 content, Function1 onShown, V_2 viewModel, Function1 onNoAccount) {
        this.content = content;
        this.onShown = onShown;
        this.viewModel = viewModel;
        this.onNoAccount = onNoAccount;
    }

    @Override
    public final Object invoke() {
        // content is only tested for null here and never invoked. When it is null and v() returns
        // true, neither callback runs.
        if (this.content == null) {
            if (!this.viewModel.v()) {
                this.onNoAccount.invoke(b_2.a_2.a);
            }
        } else {
            this.onShown.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
