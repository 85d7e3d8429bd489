package partner.search.ui;

import kotlinx.coroutines.BuildersKt;
import androidx.navigation.fragment.NavHostFragment;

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
                NavHostFragment.findNavController((PartnerSearchFragment) target).navigateUp();
                return Unit.INSTANCE;
            default:
                LoginViewModel viewModel = (LoginViewModel) target;
                // The submission is launched in viewModelScope, so it is cancelled when the view
                // model is cleared.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new OtpSubmitAction(viewModel, null), 3, null);
                return Unit.INSTANCE;
        }
    }
}
