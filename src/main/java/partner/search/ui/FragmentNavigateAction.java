/*
 * Runs one navigation step on the stored fragment's NavController, chosen by kind. Kind 0 moves a
 * PartnerSearchFragment to a fixed destination id, kind 1 goes up from an InvitationFragment, and
 * any other kind goes up from an IxdaNoInsuranceLiteFormFragment. The fragment is cast inside each
 * branch, so a kind paired with another fragment type throws ClassCastException.
 */
package partner.search.ui;

import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;

import fr.galrelor.presentation.ixdano.insurance.form.lite.IxdaNoInsuranceLiteFormFragment;
import fr.galrelor.presentation.partner.search.PartnerSearchFragment;
import fr.galrelor.presentation.viewmodel.invitation.InvitationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentNavigateAction implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentNavigateAction(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // No arguments and no navigation options are passed.
                NavHostFragment.findNavController((PartnerSearchFragment) fragment).navigate(2131428137, null, null);
                return Unit.INSTANCE;
            case 1:
                NavHostFragment.findNavController((InvitationFragment) fragment).navigateUp();
                return Unit.INSTANCE;
            default:
                IxdaNoInsuranceLiteFormFragment formFragment = (IxdaNoInsuranceLiteFormFragment) fragment;
                // Any navigation failure is ignored.
                try {
                    // Only this branch guards the call. In kinds 0 and 1, an error from
                    // findNavController, such as a fragment that is not inside a navigation host,
                    // reaches the caller.
                    NavHostFragment.findNavController(formFragment).navigateUp();
                } catch (Throwable e) {
                }
                return Unit.INSTANCE;
        }
    }
}
