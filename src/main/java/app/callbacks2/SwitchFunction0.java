/*
 * Function0 that dispatches on kind: kind 0 calls u() on a NavHostController target and returns
 * Unit, and any other kind returns the J field of a CardNumberEditText target as is. The target's
 * type must match kind, or the cast throws ClassCastException.
 */
package app.callbacks2;

import androidx.navigation.NavHostController;

import com.stripe.android.view.CardNumberEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((NavHostController) target).u();
                return Unit.INSTANCE;
            default:
                return ((CardNumberEditText) target).J;
        }
    }
}
