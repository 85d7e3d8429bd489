/*
 * Runs the change-password screen: it builds its view binding by hand, connects the old and new
 * password inputs to the view model, and turns the view model's flows into UI. From onCreate, each
 * ChangePasswordResult on eventFlow becomes an error message, a positive message or a navigation.
 * uiState reaches the submit button through ButtonStateFlow, ButtonStateCollector and
 * toButtonState. Saving starts from the button or the confirm field's editor action. binding is
 * lateinit and set only in onCreateView, so onViewCreated depends on that having returned.
 */
package fr.galrelor.presentation.settings.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.binding.PasswordFormBinding
import app.permission.EditorActionListener
import app.permission.bindTextFlow
import app.permission.hideKeyboard
import app.permission.setOnClick
import app.permission.setupNavigation
import app.permission.toggleKeyboard
import fr.galrelor.R
import fr.galrelor.legacy.design.PasswordCreation
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.settings.password.ChangePasswordViewModel.ChangePasswordAction
import fr.galrelor.presentation.settings.password.ChangePasswordViewModel.ChangePasswordResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.logging.EventLogger
import messages.MessageTypes
import messages.showError
import messages.showMessage

class PasswordFragment : Fragment() {

    private val viewModel by viewModels<ChangePasswordViewModel>()

    private lateinit var binding: PasswordFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs in the fragment's lifecycle scope rather than the view's, so it can
        // outlast a view being destroyed and recreated; each result goes to
        // PasswordStateCollector.
        lifecycleScope.launchWhenCreated {
            viewModel.eventFlow.collect(PasswordStateCollector(this@PasswordFragment))
        }
        EventLogger.logEvent("ManageClickPassword")
        EventLogger.logEvent("ChangePasswordDisplayed")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lookups below are nested so that missingId always holds the id of the first view
        // that was not found; the fourth lookup is only checked for presence and is never stored
        // in the binding.
        val view = inflater.inflate(2131624030, container, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = 2131427613
        val submitButton = ViewBindings.findChildViewById<ProgressIndicatorButton>(view, missingId)
        if (submitButton != null) {
            missingId = 2131427823
            val oldPasswordInput = ViewBindings.findChildViewById<TextInputEditText>(view, missingId)
            if (oldPasswordInput != null) {
                missingId = 2131428181
                val newPasswordInputLayout = ViewBindings.findChildViewById<PasswordCreation>(view, missingId)
                if (newPasswordInputLayout != null) {
                    missingId = 2131428423
                    if (ViewBindings.findChildViewById<TextInputLayout>(view, missingId) != null) {
                        missingId = 2131428534
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, missingId)
                        if (toolbar != null) {
                            binding = PasswordFormBinding(
                                view as CoordinatorLayout,
                                submitButton,
                                oldPasswordInput,
                                newPasswordInputLayout,
                                toolbar
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the resource name of missingId makes
        // the exception name the absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStop() {
        // view is null if onCreateView never completed, hence the safe call; the keyboard is
        // hidden before the fragment stops.
        view?.also(View::hideKeyboard)
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupNavigation()

        binding.oldPasswordInput.bindTextFlow(viewModel.oldPassword)

        binding.oldPasswordInput.toggleKeyboard()

        binding.newPasswordInputLayout.bind(viewModel.newPassword)

        // Pressing the keyboard action on the confirm field runs the same update path as tapping
        // the submit button.
        binding.newPasswordInputLayout.binding.confirmPassword
            .setOnEditorActionListener(EditorActionListener(::update))
        binding.submitButton.observeState(ButtonStateFlow(viewModel.uiState))
        binding.submitButton.setOnClick(::update)
    }

    private fun update() {
        EventLogger.logEvent("PasswordClickSave")
        // Runs in viewModelScope rather than the fragment's scope, so the save keeps going if the
        // fragment stops; a new ChangePasswordEventHandler is built and invoked for each save.
        viewModel.viewModelScope.launch { ChangePasswordEventHandler(viewModel)() }
    }

    /**
     * Works as a hand-written map: each collect subscribes to uiState again and emits the
     * converted button state for every action.
     */
    class ButtonStateFlow(private val uiState: Flow<ChangePasswordAction>) :
        Flow<ProgressIndicatorButton.State> {
        override suspend fun collect(collector: FlowCollector<ProgressIndicatorButton.State>) {
            uiState.collect(ButtonStateCollector(collector))
        }
    }

    /**
     * Keeps a reference to the fragment so that messages and navigation run against it; an Idle
     * result shows the positive change-password message, and Success navigates to security
     * settings.
     */
    class PasswordStateCollector(private val fragment: PasswordFragment) :
        FlowCollector<ChangePasswordResult> {
        override suspend fun emit(value: ChangePasswordResult) {
            when (value) {
                is ChangePasswordResult.Error -> fragment.showError(value.apiError)
                is ChangePasswordResult.Idle -> fragment.showMessage(MessageTypes.MessageType.POSITIVE,
                    R.string.settings_toast_change_password_name)
                is ChangePasswordResult.Success -> fragment.findNavController()
                    .navigate(R.id.action_password_to_security_settings)
            }
        }
    }

    /**
     * Wraps the downstream collector and converts each ChangePasswordAction before passing it on,
     * in the order received.
     */
    class ButtonStateCollector(private val collector: FlowCollector<ProgressIndicatorButton.State>) :
        FlowCollector<ChangePasswordAction> {
        override suspend fun emit(value: ChangePasswordAction) {
            collector.emit(toButtonState(value))
        }
    }

    companion object {
        /**
         * The when expression covers Busy, Invalid and Valid; for example, Invalid disables the
         * button and Busy shows its loading state.
         */
        fun toButtonState(action: ChangePasswordAction): ProgressIndicatorButton.State =
            when (action) {
                is ChangePasswordAction.Busy -> ProgressIndicatorButton.State.Loading
                is ChangePasswordAction.Invalid -> ProgressIndicatorButton.State.Disabled
                is ChangePasswordAction.Valid -> ProgressIndicatorButton.State.Idle
            }
    }
}
