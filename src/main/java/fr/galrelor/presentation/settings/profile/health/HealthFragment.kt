/*
 * Drives the save footer of the health profile from a view model shared at activity scope. The
 * form state is mapped through a wrapping Flow and collector into button states. The refresh
 * signal is collected for the view's lifetime, and an Idle event shows a success message. Tapping
 * the button logs an event and asks the view model to save. The child container must hold a
 * PatientFileFragment, whose enabledState is set to false.
 */
package fr.galrelor.presentation.settings.profile.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentFooterBinding
import fr.galrelor.R
import fr.galrelor.legacy.design.ProgressIndicatorButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.logging.EventLogger
import app.permission.setOnClick
import messages.MessageTypes
import messages.showMessage

class HealthFragment : Fragment() {
    /**
     * Because it is scoped to the activity, the same instance is shared with other fragments of
     * that activity and survives this fragment's recreation.
     */
    internal val viewModel: HealthProfileViewModel by activityViewModels()
    internal lateinit var binding: FragmentFooterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels this collection when the view is destroyed, and launch
        // returns at once, so the setup below still runs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshSignal.collect(SuccessDialogCollector(this@HealthFragment))
        }
        binding.actionButton.setOnClick(::update)
        binding.actionButton.observeState(ButtonStateFlow(viewModel.formState))
        val pagerFragment =
            binding.fragmentContainer.getFragment<Fragment>() as PatientFileFragment
        pagerFragment.enabledState.value = false
    }

    private fun update() {
        EventLogger.logEvent("PatientFileClickSave")
        viewModel.saveHealthProfile()
    }

    private class SuccessDialogCollector(
        private val fragment: HealthFragment,
    ) : FlowCollector<HealthProfileViewModel.UiEvent> {
        override suspend fun emit(value: HealthProfileViewModel.UiEvent) {
            // Only Idle shows the positive message, and every other event is ignored.
            when (value) {
                is HealthProfileViewModel.UiEvent.Idle -> {
                    fragment.showMessage(
                        type = MessageTypes.MessageType.POSITIVE,
                        message = R.string.saving_success,
                    )
                }
                else ->
                    Unit // Do nothing if in any other state.
            }
        }
    }

    private class ButtonStateFlow(
        private val formState: Flow<HealthProfileViewModel.FormState>,
    ) : Flow<ProgressIndicatorButton.State> {
        /**
         * Nothing is buffered: each formState value is converted and handed straight to the
         * downstream collector in the same coroutine.
         */
        override suspend fun collect(collector: FlowCollector<ProgressIndicatorButton.State>) {
            formState.collect(ButtonStateCollector(collector))
        }
    }

    private class ButtonStateCollector(
        private val collector: FlowCollector<ProgressIndicatorButton.State>,
    ) : FlowCollector<HealthProfileViewModel.FormState> {
        override suspend fun emit(value: HealthProfileViewModel.FormState) {
            // FormValid is matched as a type and Saving as a single object. FormValid gives Idle
            // (clickable), Saving gives Loading, and any other state, such as an invalid form,
            // gives Disabled.
            val state =
                when (value) {
                    is HealthProfileViewModel.FormState.FormValid ->
                        ProgressIndicatorButton.State.Idle
                    HealthProfileViewModel.FormState.Saving ->
                        ProgressIndicatorButton.State.Loading
                    else ->
                        ProgressIndicatorButton.State.Disabled
                }
            collector.emit(state)
        }
    }

    companion object
}
