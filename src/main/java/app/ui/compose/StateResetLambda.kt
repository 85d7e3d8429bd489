package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import ui.action.DialogState

internal class StateResetLambda(
    private val state: DialogState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Launching this has no effect on the state or the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
