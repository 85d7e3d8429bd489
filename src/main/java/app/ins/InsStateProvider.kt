package app.ins

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.resources.StringProviders
import app.util2.ComputedState
import app.util2.computedState
import fr.galrelor.R

/**
 * What the INS screen shows, from the load state: its title, and its content once the INS is loaded (a
 * qualified INS is shown as labels, another one with its edit action).
 */
class InsStateProvider(
    private val state: InsViewModelState,
    private val strings: StringProviders,
) {
    enum class LoadState { Loading, Loaded, Error }

    sealed class Content {
        class Editable(val info: InsDetailDto, val details: InsDetailDto) : Content()
        class Labeled(val info: InsDetailDto, val details: InsDetailDto) : Content()
    }

    val loadState: ComputedState<LoadState> = state.stateFlow.computedState(FetchStateProvider(this, state))

    val title: ComputedState<@Composable () -> String> = state.stateFlow.computedState {
        val res = when (val current = state.stateFlow.value) {
            is InsViewModelState.State.LoadedState ->
                if (current.detail.isQualified) R.string.profile_ins_status_qualified else R.string.profile_ins_status_temporary
            InsViewModelState.State.ErrorState -> R.string.ins_load_error_settings
            InsViewModelState.State.LoadingState -> R.string.patient_change_menu_ins
        }
        @Composable { stringResource(res) }
    }

    val content: ComputedState<Content?> = state.stateFlow.computedState {
        (state.stateFlow.value as? InsViewModelState.State.LoadedState)?.detail?.let {
            if (it.isQualified) Content.Labeled(it, it) else Content.Editable(it, it)
        }
    }
}
