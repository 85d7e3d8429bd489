package app.forms;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts contact validation each time it is invoked.
 */
public final class LaunchOnStart implements Function0 {
    public final SettingsViewModel owner;

    public LaunchOnStart(SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SettingsViewModel vm = owner;
        // Launched in the view model's scope, so the coroutine is cancelled when the view model is
        // cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), null, new ValidateContactSuspend(vm, null), 3);
        return Unit.INSTANCE;
    }
}
