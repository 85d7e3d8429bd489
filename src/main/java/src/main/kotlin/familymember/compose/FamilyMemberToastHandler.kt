package familymember.compose

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import fr.galrelor.presentation.ixdano.familymember.NewConsultFamilyMemberFragment
import kotlinx.coroutines.launch

/** Lance une coroutine dans le scope de la vue puis affiche le message reçu dans un toast. */
class FamilyMemberToastHandler(
    private val fragment: NewConsultFamilyMemberFragment,
) : (Int) -> Unit {
    override fun invoke(messageId: Int) {
        val uiScope = fragment.familyMemberViewModel.viewModelScope
        val coroutine = LoadFamilyMembersCoroutine(fragment.familyMemberViewModel)
        // The reload is launched without waiting for it, so the toast appears before loading
        // finishes.
        uiScope.launch { coroutine.run() }
        // requireContext throws if the fragment is no longer attached.
        Toast.makeText(fragment.requireContext(), messageId, Toast.LENGTH_SHORT)
            .show()
    }
}
