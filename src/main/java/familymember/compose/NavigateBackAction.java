/*
 * Goes back one level by calling navigateUp on the NavController found for the held
 * NewConsultFamilyMemberFragment. findNavController throws if that fragment is not hosted under a
 * NavHostFragment.
 */
package familymember.compose;

import androidx.navigation.fragment.NavHostFragment;
import fr.galrelor.presentation.ixdano.familymember.NewConsultFamilyMemberFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackAction implements Function0 {
    public final NewConsultFamilyMemberFragment fragment;

    public NavigateBackAction(NewConsultFamilyMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
