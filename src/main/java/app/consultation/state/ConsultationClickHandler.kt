package app.consultation.state

import fr.galrelor.presentation.home.consultations.ConsultationsFragment

/**
 * Opens the conversation of the consultation at the given position of the whole list; the groups
 * keep the order of the loaded appointments.
 */
class ConsultationClickHandler(
    private val fragment: ConsultationsFragment,
    private val kind: Int,
    private val screen: ConsultationsScreen,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        ContentScreen(fragment, kind).invoke(screen.useCase.stateHolder.appointments.value[index].id)
    }
}
