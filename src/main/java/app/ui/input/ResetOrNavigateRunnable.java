package app.ui.input;

import fr.galrelor.presentation.home.settings.SettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 sets the target holder to false. Any other kind treats the target as a SettingsFragment
 * and navigates to a fixed destination id.
 */
public final class ResetOrNavigateRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public ResetOrNavigateRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean falseValue = Boolean.FALSE;
                ((androidx.compose.runtime.MutableState) this.target).setValue(falseValue);
                break;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController((SettingsFragment) this.target).navigate(2131428002, null, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
