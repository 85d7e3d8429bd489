/*
 * Starts a SignupNextClickHandler coroutine for the owner and returns Unit at once, without
 * waiting for the coroutine to finish.
 */
package app.signup2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchInScopeAction implements Function0 {

    public final SignupViewModel owner;

    public LaunchInScopeAction(SignupViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Because the job runs in the owner's viewModelScope, it is cancelled when that view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignupNextClickHandler(owner));
        return Unit.INSTANCE;
    }
}
