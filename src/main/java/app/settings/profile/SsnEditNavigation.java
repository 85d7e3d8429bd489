/*
 * Navigates the captured NavController to the "settingsSsnEdit" route and returns Unit; navigate
 * throws if the graph has no such route.
 */
package app.settings.profile;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SsnEditNavigation implements Function0 {
    public final NavController host;
    
    public SsnEditNavigation(NavController host) {
        this.host = host;
    }
    
    @Override
    public final Object invoke() {
        host.navigate("settingsSsnEdit");
        return Unit.INSTANCE;
    }
}
