package app.prerequisites

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import fr.galrelor.R

/**
 * The done screen's button: reports the prerequisites as done and leaves the prerequisites flow,
 * as the landing screen does when nothing is missing.
 */
class DoneNavigation(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.setFragmentResult("Prerequisites", bundleOf("done" to true))
        fragment.findNavController().popBackStack(R.id.new_conversation_fragment, true)
    }
}
