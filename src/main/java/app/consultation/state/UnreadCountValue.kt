package app.consultation.state

class UnreadCountValue(
    private val viewModel: ConsultationsViewModel,
    private val holder: ConsultationsStateHolder
) : () -> Int? {
    /**
     * The position whose conversation is being opened, or null when none is.
     */
    override fun invoke(): Int? = (holder.state.value as? ConsultationsStateHolder.UiState.Progress)?.value
}
