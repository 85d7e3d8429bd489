/*
 * Reports whether the holder's current state is the Ready object, reading it anew on every call.
 */
package app.consultation.state

class IsReadyCheck(
    private val viewModel: ConsultationsViewModel,
    private val holder: ConsultationsStateHolder
) : () -> Boolean {
    override fun invoke(): Boolean =
        holder.state.value == app.consultation.state.ConsultationsStateHolder.UiState.Ready
}
