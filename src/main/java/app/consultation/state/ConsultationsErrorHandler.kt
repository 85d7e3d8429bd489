package app.consultation.state

/**
 * Обработчик ошибок потока загрузки.
 * Переводит состояние в Failure(error).
 */
internal class ConsultationsErrorHandler(
    private val useCase: ConsultationsModel
) {
    /**
     * Only the state changes here; appointments keeps whatever list it held before.
     */
    suspend operator fun invoke(error: Throwable) {
        useCase.stateHolder.state.value = ConsultationsStateHolder.UiState.Failure(error)
    }
}
