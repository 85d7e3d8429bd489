/*
 * Stores a finished FormState on the fragment's view model and then navigates to a fixed
 * destination.
 */
package app.addfamilymember.wiring

import androidx.navigation.fragment.findNavController
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel.FormState
import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment

class DataUpdateLambda(val fragment: MinorFamilyMemberFragment) : Function1<FormState, Unit> {
    override fun invoke(data: FormState) {
        // Update ViewModel and navigate
        fragment.viewModelDelegate.value.formState = data
        fragment.let { it.findNavController().navigate(2131428120, null, null) }
    }
}
