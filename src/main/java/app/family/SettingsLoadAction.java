/*
 * Kind 0 treats the target as a SettingsFragment and navigates to a fixed destination id without
 * arguments. Any other kind treats the target as a PaymentFlowViewModel and starts a
 * SettingsViewModelLoadTask for it in a coroutine. Both branches return Unit at once.
 */
package app.family;

import androidx.lifecycle.ViewModelKt;

import checkout.PaymentFlowViewModel;
import checkout.SettingsViewModelLoadTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.home.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsLoadAction implements Function0 {
    public final int kind;
    public final Object target;

    public SettingsLoadAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsFragment fragment = (SettingsFragment) target;
                NavHostFragment.findNavController(fragment).navigate(2131427488, null, null);
                return Unit.INSTANCE;

            default:
                PaymentFlowViewModel viewModel = (PaymentFlowViewModel) target;
                // launch returns immediately and the Job is not kept. Because the coroutine runs
                // in viewModelScope, it is cancelled when the view model is cleared. A new load
                // task is created each time this branch runs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SettingsViewModelLoadTask(viewModel).run(continuation));
                return Unit.INSTANCE;
        }
    }
}
