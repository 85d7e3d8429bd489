/*
 * Runs one of two actions chosen by kind. Kind 0 logs a back-click event on an address sheet view
 * model's session and then calls its dismiss callback. Any other kind reads the login state's
 * current auth data and returns its token.
 */
package app.address;

import app.login.LoginStateHolder;
import app.logging.EventLogger;
import app.model.AuthData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    /**
     * Selects the branch in invoke. Kind 0 needs target to be an AddressSheetViewModel and any
     * other value needs a LoginStateHolder, otherwise the cast throws.
     */
    public final int kind;
    public final Object target;

    public CallbackAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String token;
        switch (this.kind) {
            case 0:
                AddressSheetViewModel addressSheetViewModel = (AddressSheetViewModel) this.target;
                EventLogger.logEvent(addressSheetViewModel.coordinator.session, "INSPlaceOfBirthClickBack");
                addressSheetViewModel.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                AuthData authData = (AuthData) ((LoginStateHolder) this.target).events.authData.getValue();
                // Falls back to an empty string when no auth data is held or its token is null, so
                // the result is never null.
                return (authData == null || (token = authData.token) == null) ? "" : token;
        }
    }
}
