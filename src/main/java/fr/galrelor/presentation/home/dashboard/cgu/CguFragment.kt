/*
 * Shows a terms-consent screen whose checkbox and submit button forward to TermsViewModel, while
 * button state and the message stream flow back from acceptTerms.viewModel. onCreateView must set
 * bind before onViewCreated wires the views. Close events call onDismiss, and message events show
 * a long toast.
 */
package fr.galrelor.presentation.home.dashboard.cgu

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.binding.ConsentBinding
import app.terms.consent.TermsViewModel
import app.permission.getLifecycleScope
import fr.galrelor.legacy.design.ProgressIndicatorButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.collectIn

internal class CguFragment : Fragment() {
    private val viewModel: TermsViewModel by viewModel()
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bind: ConsentBinding

    /**
     * Defaults to a no-op, so a Close event does nothing unless the host replaces it.
     */
    var onDismiss: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ConsentBinding.inflate(inflater, container, false)
        bind = b
        return b.root
    }

    override fun onResume() {
        super.onResume()

        val termsViewModel = viewModel

        // Runs in the view model's scope rather than the view's, and runs again on every resume; a
        // null analyticsRepository skips the call.
        termsViewModel.viewModelScope.launch {
            termsViewModel.analyticsRepository?.openPage(
                page = "PopUpCguApp",
                parentActivity = "Opinion2Form",
                userLoggedIn = true,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, links inside consentText don't respond to taps.
        bind.consentText.movementMethod = LinkMovementMethod.getInstance()
        bind.consentCheckBox.setOnCheckedChangeListener { _, checked -> viewModel.onCheckedChange(checked) }
        bind.submitButton.setOnClickListener { viewModel.onSubmitClick() }

        // Mirror the channel holder's state on the submit button.
        viewModel.acceptTerms.viewModel.state.collectIn(getLifecycleScope()) { state ->
            bind.submitButton.setState(state as ProgressIndicatorButton.State)
        }

        // Drive extra side effects (toast, close) off the buffered message stream.
        val events = viewModel.acceptTerms.viewModel.messages.receiveAsFlow()
        val withClose = CguEvent.CguCloseCollector(events) { onDismiss() }
        // Both callbacks share one collection. Close is handled by the inner wrapper and messages
        // by the outer one, and each channel event goes to only one collector, so a second
        // collection would split events between them.
        CguEvent.CguSideEffectCollector(withClose) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }.launchIn(getLifecycleScope())
    }
}
