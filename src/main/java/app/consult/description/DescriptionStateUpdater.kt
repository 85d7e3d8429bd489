package app.consult.description

import app.consultation.insurance.FeatureKey
import fr.galrelor.presentation.ixdano.description.NewConsultDescriptionFragment

internal class DescriptionStateUpdater(
    private val fragment: NewConsultDescriptionFragment,
) : (DescriptionData) -> Unit {
    /**
     * Copies the submitted title, description and files into the consultation, then navigates on
     * from the description step.
     */
    override fun invoke(data: DescriptionData) {
        val viewModel = fragment.viewModel
        val consultation = viewModel.value.consultation
        consultation.description.value = data.description
        consultation.title.value = data.title
        consultation.files.value = data.files
        viewModel.value.navigate(FeatureKey.DESCRIPTION, fragment)
    }
}
