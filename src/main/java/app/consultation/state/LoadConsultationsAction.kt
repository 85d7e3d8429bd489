package app.consultation.state

import kotlinx.coroutines.flow.FlowCollector

/**
 * Загрузка списка консультаций для UI.
 *
 * Запрашивает список у репозитория и передаёт его в поток.
 */
internal class LoadConsultationsAction(
    private val useCase: ConsultationsModel
) {
    /**
     * If the fetch throws, nothing is emitted and the exception goes to the flow's catch.
     */
    suspend operator fun invoke(data: FlowCollector<List<Consultation>>) {
        val mapper = useCase.mapper
        val items = useCase.repository.fetchAppointmentRoots(mapper)
        data.emit(items)
    }
}
