/*
 * Picks one of two actions by id. Id 0 casts target to PhoneSignupView and invokes its onNext
 * callback. Any other id casts target to NavController and navigates up. Both return Unit; a
 * target of the wrong type for the id throws ClassCastException.
 */
package signup.phone;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    public final int id;
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((PhoneSignupView) this.target).getOnNext().invoke();
                return Unit.INSTANCE;
            default:
                ((NavController) this.target).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
