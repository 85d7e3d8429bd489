/*
 * Two actions are keyed by kind. Kind 0 forwards to the ProfileContainerViewModel's onSubmit
 * callback. Any other kind starts a LoadStateCoroutine in the SettingsViewModel's viewModelScope.
 * Both return Unit without waiting for the work.
 */
package app.settings.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.family.LoadStateCoroutine;
import app.family.SettingsViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileRefreshAction implements Function0 {
    public final int kind;
    public final ViewModel owner;
    
    public ProfileRefreshAction(ViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 :
                ((ProfileContainerViewModel) owner).getOnSubmit().invoke();
                break;
            default:
                SettingsViewModel vm = (SettingsViewModel) owner;
                // The returned Job is discarded; the coroutine runs in the view model's scope,
                // which cancels it when the view model is cleared, with no extra context and the
                // default start.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new LoadStateCoroutine(vm,
                                           null
                    )
                );
        }
        return Unit.INSTANCE;
    }
}
