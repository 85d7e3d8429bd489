package app.actions

import androidx.navigation.fragment.findNavController
import fr.galrelor.R
import fr.galrelor.presentation.settings.contact.ContactFragment

/** The contact screen's address row: opens the choice of how to enter the address, which hands it back as "ADDRESS". */
class FragmentConfirmAction(
    private val fragment: ContactFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.action_contact_to_address)
    }
}
