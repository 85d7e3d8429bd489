/*
 * Forwards each ProgressIndicatorButton.State it receives to the submit button in the fragment's
 * binding, keeping no state of its own.
 */
package app.addfamilymember.wiring

import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment

class ProgressStateSetter(val fragment: MinorFamilyMemberFragment) : (ProgressIndicatorButton.State) -> Unit {
    override fun invoke(state: ProgressIndicatorButton.State) {
        fragment.binding.submitButton.setState(state)
    }
}
