package app.consultation.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class TitleFormatterValue(
    private val viewModel: ConsultationsViewModel,
    private val holder: ConsultationsStateHolder
) : () -> (@Composable () -> String)? {
    /**
     * The message of a failed load, or null while the load has not failed.
     */
    override fun invoke(): (@Composable () -> String)? {
        val failure = holder.state.value as? ConsultationsStateHolder.UiState.Failure ?: return null
        return { stringResource(viewModel.errors.toMessageRes(failure.error)) }
    }
}
