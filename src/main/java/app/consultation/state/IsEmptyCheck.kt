/*
 * Reports whether the holder's current state is the Empty object, reading it anew on every call.
 */
package app.consultation.state

class IsEmptyCheck(
    private val viewModel: ConsultationsViewModel,
    private val holder: ConsultationsStateHolder
) : () -> Boolean {
    override fun invoke(): Boolean =
        holder.state.value == app.consultation.state.ConsultationsStateHolder.UiState.Empty
}
