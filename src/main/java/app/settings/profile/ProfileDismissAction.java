/*
 * Dismisses the current screen by popping the captured NavController's back stack once; the
 * popBackStack result is discarded and Unit is returned.
 */
package app.settings.profile;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileDismissAction implements Function0 {
    public final NavController host;
    
    public ProfileDismissAction(NavController host) {
        this.host = host;
    }
    
    @Override
    public final Object invoke() {
        host.popBackStack();
        return Unit.INSTANCE;
    }
}
