/*
 * Callback that pushes each progress state it receives onto the fragment's bound submit button,
 * with no filtering or mapping.
 */
package app.terms.consent

import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.home.dashboard.cgu.CguFragment

internal class ProgressStateBinder(
    private val fragment: CguFragment
) : (ProgressIndicatorButton.State) -> Unit {
    override fun invoke(state: ProgressIndicatorButton.State) {
        fragment.bind.submitButton.setState(state)
    }
}
