package app.consultation.state

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик успешной загрузки списка консультаций.
 * Кладем данные в appointments и переключаем состояние на Ready.
 */
internal class ConsultationsCollector(
    private val useCase: ConsultationsModel
) : FlowCollector<List<Consultation>>  {
    override suspend fun emit(value: List<Consultation>) {
        // The list is stored before the state switches, so anyone reacting to Ready already sees
        // the new appointments.
        useCase.stateHolder.appointments.value = value
        useCase.stateHolder.state.value = ConsultationsStateHolder.UiState.Ready
    }
}
