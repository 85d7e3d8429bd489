/*
 * A back or submit action chosen by kind: kind 0 navigates up from a PartnerSearchFragment, and
 * any other kind starts an OTP submission coroutine for a LoginViewModel. invoke returns Unit as
 * soon as the coroutine is launched, without waiting for the submission to finish.
 */
package partner.search.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelKt;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import app.login2.LoginViewModel;
import app.login2.OtpSubmitAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ViewModelLaunchAction implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelLaunchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController((PartnerSearchFragment) target).navigateUp();
                return Unit.INSTANCE;
            default:
                // The same LoginViewModel supplies the scope and the OtpSubmitAction's argument.
                // CoroutineStart.DEFAULT schedules the body at once, and a new OtpSubmitAction is
                // created each time the body runs.
                LoginViewModel viewModel = (LoginViewModel) target;
                // The submission is launched in viewModelScope, so it is cancelled when the view
                // model is cleared.
                // OtpSubmitAction is the submission itself here (its suspend submit()), as LoginViewModel launches it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (scope, continuation) -> new OtpSubmitAction(viewModel).submit((Continuation) continuation));
                // The outcome of submit is not returned here; Unit comes back whether the
                // submission later succeeds or fails.
                return Unit.INSTANCE;
        }
    }
}
