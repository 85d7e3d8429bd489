/*
 * When invoked, starts a ValidateContactSuspend coroutine for the owning SettingsViewModel in its
 * viewModelScope, using the default context and start mode. It returns Unit without waiting, and
 * the coroutine is cancelled along with that scope.
 */
package app.forms;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchOnStart implements Function0 {
    public final SettingsViewModel owner;

    public LaunchOnStart(SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SettingsViewModel vm = owner;
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateContactSuspend(vm));
        return Unit.INSTANCE;
    }
}
