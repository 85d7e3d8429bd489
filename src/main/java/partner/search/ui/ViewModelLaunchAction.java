package partner.search.ui;

import app.common.CoroutineBuilders;
import app.common.FragmentNavigator;

import androidx.lifecycle.ViewModelKt;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import app.login2.LoginViewModel;
import app.login2.OtpSubmitAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 navigates up from partner search. Any other kind starts OTP submission for a
 * LoginViewModel.
 */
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
                FragmentNavigator.navigatorOf((PartnerSearchFragment) target).navigateUp();
                return Unit.INSTANCE;
            default:
                LoginViewModel viewModel = (LoginViewModel) target;
                // The submission is launched in viewModelScope, so it is cancelled when the view
                // model is cleared.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new OtpSubmitAction(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
