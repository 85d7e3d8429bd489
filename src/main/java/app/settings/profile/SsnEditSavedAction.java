/*
 * Closes the SSN edit screen and stores "settingsSsnEditSaved" as true in the saved state of the
 * entry that ends up on top, so the screen beneath can observe that a save happened.
 */
package app.settings.profile;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SsnEditSavedAction implements Function0 {
    public final NavController host;
    
    public SsnEditSavedAction(NavController host) {
        this.host = host;
    }
    
    @Override
    public final Object invoke() {
        // Pop first, so the screen beneath the edit screen is the new top of the stack.
        host.popBackStack();
        NavBackStackEntry entry = host.getCurrentBackStackEntry();
        // If popping left no current entry, the flag is not written and the call still returns
        // Unit.
        if (entry != null) {
            SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                handle.set("settingsSsnEditSaved", Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
