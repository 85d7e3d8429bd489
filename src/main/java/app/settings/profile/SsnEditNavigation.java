package app.settings.profile;

import app.navigation.BaseNavController;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigates by the route name "settingsSsnEdit", with 6 passed as it stands.
 */
public final class SsnEditNavigation implements Function0 {
    public final NavController host;
    
    public SsnEditNavigation(NavController host) {
        this.host = host;
    }
    
    @Override
    public final Object invoke() {
        BaseNavController.navigateWithDefaults(host, "settingsSsnEdit", null, 6);
        return Unit.INSTANCE;
    }
}
