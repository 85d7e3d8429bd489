package app.consultation.state

import kotlinx.coroutines.flow.MutableStateFlow

class ConsultationsStateHolder {
    /**
     * Starts as Idle: the screen only starts the fetch when no load is under way, and sets Loading as
     * it does, so observers still see a loading state before any result arrives.
     */
    val state = MutableStateFlow<UiState>(UiState.Idle)
    val appointments = MutableStateFlow<List<Consultation>>(emptyList())

    sealed class UiState {
        object Idle : UiState()

        class Failure(val error: Throwable) : UiState()

        object Loading : UiState()

        object Ready : UiState()

        class Progress(val value: Int) : UiState()

        object Empty : UiState()
    }
}
