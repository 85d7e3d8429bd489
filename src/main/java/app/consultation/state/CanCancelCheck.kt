package app.consultation.state

class CanCancelCheck(
    private val viewModel: ConsultationsViewModel,
    private val holder: ConsultationsStateHolder
) : () -> Boolean {
    /**
     * True while the screen is idle with nothing loaded, which hands control back through onBack.
     */
    override fun invoke(): Boolean =
        holder.state.value == ConsultationsStateHolder.UiState.Idle && holder.appointments.value.isEmpty()
}
