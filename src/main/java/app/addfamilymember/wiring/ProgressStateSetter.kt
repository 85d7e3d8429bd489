package app.addfamilymember.wiring

import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment

class ProgressStateSetter(val fragment: MinorFamilyMemberFragment) : (ProgressIndicatorButton.ButtonState) -> Unit {
    /**
     * Forwards every state straight to the submit button; nothing is filtered or deduplicated.
     */
    override fun invoke(state: ProgressIndicatorButton.ButtonState) {
        fragment.binding.submitButton.setState(state)
    }
}
