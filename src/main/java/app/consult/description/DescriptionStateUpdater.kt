/*
 * Copies submitted description data into the consultation view model's state fields, then asks it
 * to navigate for the description feature from this fragment.
 */
package app.consult.description

import app.consultation.insurance.FeatureKey
import fr.galrelor.presentation.ixdano.description.NewConsultDescriptionFragment

internal class DescriptionStateUpdater(
    private val fragment: NewConsultDescriptionFragment,
) : (DescriptionData) -> Unit {
    override fun invoke(data: DescriptionData) {
        val viewModel = fragment.viewModel
        val consultation = viewModel.state
        consultation.userNumberState.value = data.description
        consultation.amcNumberState.value = data.title
        consultation.errorsState.value = data.files
        // Navigation runs only after all three fields are set.
        viewModel.navigate(FeatureKey.DESCRIPTION, fragment)
    }
}
