/*
 * A Function0 whose result depends on the type given at construction. Type 0 invokes the
 * CustomerSheetActivity's i field and casts the result to q0_2.c_2. Any other type returns the
 * current modal bottom sheet state of a ToastBottomSheetController.
 */
package app.selmenix;

import androidx.lifecycle.q0_2;

import app.lanvolio.ToastBottomSheetController;

import com.stripe.android.customersheet.CustomerSheetActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier implements Function0 {

    public final int type;
    public final Object target;

    public ActivityViewModelSupplier(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return (q0_2.c_2) ((CustomerSheetActivity) this.target).i.invoke();
            default:
                // This branch covers every type except 0, so a mismatched type and target fail
                // here with ClassCastException.
                return ((ToastBottomSheetController) this.target).modalBottomSheetState.current();
        }
    }
}
