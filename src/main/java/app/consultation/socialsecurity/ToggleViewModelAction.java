/*
 * Callback that flips a captured boolean and launches a skip coroutine in the view model's scope,
 * carrying the flipped value. Because current is fixed at construction, every call sends the same
 * value: if true was captured, false is sent each time.
 */
package app.consultation.socialsecurity;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleViewModelAction implements Function0 {
    public final boolean current;
    public final SsnFunnelViewModel viewModel;

    public ToggleViewModelAction(boolean current, SsnFunnelViewModel viewModel) {
        this.current = current;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        boolean toggled = !this.current;
        SsnFunnelViewModel ssnFunnelViewModel = this.viewModel;
        // Work launched in viewModelScope starts right away and is cancelled when the view model
        // is cleared; invoke returns Unit without waiting.
        BuildersKt.launch(ViewModelKt.getViewModelScope(ssnFunnelViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SsnSkipCoroutine(ssnFunnelViewModel, toggled));
        return Unit.INSTANCE;
    }
}
