/*
 * Edits a user's profile (gender, first and last name, birth date) and shows the status of
 * identity validation with its attachments, driven by LegacyProfileViewModel. Loading starts in
 * onCreate, and the form fields are bound to view-model state in onViewCreated. That method then
 * starts five collectors that turn view-model flows (error events, identity status, save results,
 * loading state, field error text) into view changes, dialogs and navigation. Everything that
 * touches the views depends on the binding that onCreateView sets. The save button calls
 * updateProfile, which starts the identity send and the profile save together.
 */
package fr.galrelor.presentation.settings.profile.legacy

import analytics.Analytics
import databinding.ProfileBinding
import dialog.DialogButtonType
import dialog.DialogHelper
import items.AttachmentItems
import ui.ButtonBinder
import ui.TextFieldBinder
import ui.TextInputBinder
import fr.galrelor.presentation.attachment.AttachmentAdapter
import fr.galrelor.legacy.design.DateInputBinding
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.openapi.identity.base.model.IdentityValidationProcessStatusEnum
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LegacyProfileFragment : Fragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation
     * and configuration changes.
     */
    private val viewModel: LegacyProfileViewModel by viewModels()

    /**
     * Set by the host and a no-op by default; the Saved result calls onNavigateBack right after
     * showing its success dialog.
     */
    var onNavigateBack: () -> Unit = {}
    var onDismiss: () -> Unit = {}

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every binder and collector below relies on that call having run.
     */
    lateinit var binding: ProfileBinding

    /**
     * Built with the fragment rather than the view, so onViewCreated reattaches the same instance
     * each time the view is rebuilt. The lambdas only reach the lazy viewModel when a row is
     * clicked.
     */
    val attachmentAdapter = AttachmentAdapter(
        { attachment -> viewModel.removeAttachment(attachment) },
        { attachment -> viewModel.openAttachment(attachment) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once for each fragment instance, not on each view recreation, so coming back from
        // the back stack with a new view does not reload.
        viewModel.load()
        Analytics.track("ManageClickIdentity")
        Analytics.track("IdentityDisplayed")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, while the two events in onCreate fire once per fragment
        // instance.
        Analytics.track("ProfilDisplayed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.attachmentList.adapter = attachmentAdapter

        // Whether this button is shown and enabled is set by the identityStatus collector further
        // down.
        ButtonBinder.bind(binding.buttonSettingsIdentityValidationAttachment) { viewModel.attachIdentityProof() }

        // Form
        binding.genderInput.bind(viewModel.genderState)
        TextFieldBinder.bind(binding.editTextProfileFirstName, viewModel.firstName)
        TextFieldBinder.bind(binding.editTextProfileLastName, viewModel.lastName)
        // The same birthDate receiver goes straight to the input and is also wrapped in
        // DateInputBinding, so both paths share one view-model state.
        val dateReceiver = viewModel.birthDate
        binding.birthDateInput.stateReceiver = dateReceiver
        ButtonBinder.observe(binding.birthDateInput).bindTo(DateInputBinding(dateReceiver, binding.birthDateInput, null))

        // Validation
        TextInputBinder.bind(viewModel.firstNameError, binding.textInputLayoutProfileFirstName)
        TextInputBinder.bind(viewModel.lastNameError, binding.textInputLayoutProfileLastName)

        ButtonBinder.bind(binding.buttonSettingsProfileUpdate, ::updateProfile)
        // The save button's look follows saveState through toButtonState; for example, Ready shows
        // as Enabled and Done as Success.
        binding.buttonSettingsProfileUpdate.bindState(viewModel.saveState.map { toButtonState(it) })

        // Each collector runs in its own coroutine on the view lifecycle scope, so all of them
        // stop in onDestroyView and never touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorEvents.collect {
                // Text and Message events show their own text, while Generic shows a fixed string
                // resource with positive severity.
                when (it) {
                    is LegacyProfileViewModel.ErrorEvent.Text -> DialogHelper.showMessage(
                        this@LegacyProfileFragment,
                        it.text,
                    )
                    is LegacyProfileViewModel.ErrorEvent.Message -> DialogHelper.showMessage(
                        this@LegacyProfileFragment,
                        it.text,
                    )
                    is LegacyProfileViewModel.ErrorEvent.Generic -> DialogHelper.show(
                        this@LegacyProfileFragment,
                        DialogButtonType.DialogSeverity.POSITIVE,
                        2132018013,
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.identityStatus.collect { state ->
                val allCards = listOf(
                    binding.cardSettingsIdentityValidationStatusPositive,
                    binding.cardSettingsIdentityValidationStatusImportant,
                    binding.cardSettingsIdentityValidationStatusCritical,
                    binding.cardSettingsIdentityValidationStatusNeutral,
                )
                // All four cards are hidden first so that at most one is visible. When the state
                // is not Loaded (Idle), the status below is null and all stay hidden.
                allCards.forEach { it.visibility = View.GONE }
                // NOT_DONE and the three ERROR_ statuses share the critical card with different
                // text. OK and OK_PROVIDED_IN_PAPER use the positive card, PENDING the neutral
                // card and UNKNOWN the important card.
                when ((state as? LegacyProfileViewModel.IdentityStatus.Loaded)?.status()) {
                    IdentityValidationProcessStatusEnum.NOT_DONE -> {
                        binding.cardSettingsIdentityValidationStatusCritical.visibility = View.VISIBLE
                        binding.criticalText.setText(2132018005)
                    }

                    IdentityValidationProcessStatusEnum.OK -> {
                        binding.cardSettingsIdentityValidationStatusPositive.visibility = View.VISIBLE
                        binding.positiveText.setText(2132018006)
                    }

                    IdentityValidationProcessStatusEnum.PENDING -> {
                        binding.cardSettingsIdentityValidationStatusNeutral.visibility = View.VISIBLE
                        binding.neutralText.setText(2132018008)
                    }

                    IdentityValidationProcessStatusEnum.ERROR_ID_NAMES_DIFFERENTS_FROM_USER_ACCOUNT -> {
                        binding.cardSettingsIdentityValidationStatusCritical.visibility = View.VISIBLE
                        binding.criticalText.setText(2132018002)
                    }

                    IdentityValidationProcessStatusEnum.ERROR_NON_READABLE_ID -> {
                        binding.cardSettingsIdentityValidationStatusCritical.visibility = View.VISIBLE
                        binding.criticalText.setText(2132018004)
                    }

                    IdentityValidationProcessStatusEnum.ERROR_INVALID_ID -> {
                        binding.cardSettingsIdentityValidationStatusCritical.visibility = View.VISIBLE
                        binding.criticalText.setText(2132018003)
                    }

                    IdentityValidationProcessStatusEnum.OK_PROVIDED_IN_PAPER -> {
                        binding.cardSettingsIdentityValidationStatusPositive.visibility = View.VISIBLE
                        binding.positiveText.setText(2132018007)
                    }

                    IdentityValidationProcessStatusEnum.UNKNOWN -> {
                        binding.cardSettingsIdentityValidationStatusImportant.visibility = View.VISIBLE
                        binding.importantText.setText(2132018009)
                    }

                    null -> {}
                }
                // This second pass sets the attachment list and button from the state's subtype.
                // Idle shows the button disabled with an empty list, and Editable shows it
                // enabled. WithAttachments hides the button and fills the list.
                when (state) {
                    LegacyProfileViewModel.IdentityStatus.Idle -> {
                        attachmentAdapter.submitList(emptyList())
                        binding.buttonSettingsIdentityValidationAttachment.visibility = View.VISIBLE
                        binding.buttonSettingsIdentityValidationAttachment.isEnabled = false
                    }

                    is LegacyProfileViewModel.IdentityStatus.Loaded.Editable -> {
                        attachmentAdapter.submitList(emptyList())
                        binding.buttonSettingsIdentityValidationAttachment.visibility = View.VISIBLE
                        binding.buttonSettingsIdentityValidationAttachment.isEnabled = true
                    }

                    is LegacyProfileViewModel.IdentityStatus.Loaded.WithAttachments -> {
                        // AttachmentItems.of turns the view model's attachments into the items the
                        // adapter displays.
                        attachmentAdapter.submitList(AttachmentItems.of(state.attachments))
                        binding.buttonSettingsIdentityValidationAttachment.visibility = View.GONE
                    }

                    is LegacyProfileViewModel.IdentityStatus.Loaded.Hidden -> {
                        // Hidden and Closed only hide the button and do not submit a list, so the
                        // adapter keeps whatever it was last given.
                        binding.buttonSettingsIdentityValidationAttachment.visibility = View.GONE
                    }

                    is LegacyProfileViewModel.IdentityStatus.Loaded.Closed -> {
                        binding.buttonSettingsIdentityValidationAttachment.visibility = View.GONE
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.saveResults.collect {
                when (it) {
                    is LegacyProfileViewModel.SaveResult.Saved -> {
                        DialogHelper.show(
                            this@LegacyProfileFragment,
                            DialogButtonType.DialogSeverity.POSITIVE,
                            2132018042,
                        )
                        // Runs straight after DialogHelper.show returns, in the same collector
                        // step.
                        onNavigateBack()
                    }

                    is LegacyProfileViewModel.SaveResult.Navigate -> findNavController()
                        .navigate(2131361939, null, null, null)

                    is LegacyProfileViewModel.SaveResult.Rejected -> DialogHelper.showMessage(
                        this@LegacyProfileFragment,
                        it.text,
                    )

                    is LegacyProfileViewModel.SaveResult.Failure -> DialogHelper.showMessage(
                        this@LegacyProfileFragment,
                        it.text,
                    )
                }
            }
        }

        // With Loaded(isBusy = true), the progress bar hides and the group is re-enabled. The four
        // inputs below are then disabled again, so the rest of the form works while editing stays
        // locked.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading.collect {
                when (it) {
                    LegacyProfileViewModel.LoadingState.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                        // setGroupEnabled only reaches direct children of constraintLayoutProfile,
                        // so views nested deeper keep their own state.
                        binding.constraintLayoutProfile.setGroupEnabled(false)
                    }

                    is LegacyProfileViewModel.LoadingState.Loaded -> {
                        binding.progressBar.visibility = View.GONE
                        binding.constraintLayoutProfile.setGroupEnabled(true)
                        val isNotBusy = it.isBusy.not()
                        binding.genderInput.isEnabled = isNotBusy
                        binding.editTextProfileFirstName.isEnabled = isNotBusy
                        binding.editTextProfileLastName.isEnabled = isNotBusy
                        binding.inputLayout.isEnabled = isNotBusy
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // errorText emits a nullable resource id. Null clears the error on inputLayout, and a
            // non-null id is resolved with getString before it is set.
            viewModel.errorText
                .map { error -> error?.let { getString(it) } }
                .collect { binding.inputLayout.error = it }
        }
    }

    /**
     * Each action is tracked, then launched in its own coroutine on the view model's scope. The
     * two calls run independently, with no order between them, and keep running after the view is
     * gone.
     */
    private fun updateProfile() {
        Analytics.track("IdentityClickSend")
        viewModel.viewModelScope.launch { viewModel.sendIdentity() }
        Analytics.track("ProfilClickSave")
        viewModel.viewModelScope.launch { viewModel.saveProfile() }
    }

    // Enables or disables the group and its children, leaving progress buttons to their own state.
    private fun ViewGroup.setGroupEnabled(enabled: Boolean) {
        this.isEnabled = enabled
        // ProgressIndicatorButton children are skipped so that disabling the group does not
        // override the state that bindState gives the save button.
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child !is ProgressIndicatorButton) child.isEnabled = enabled
        }
    }

    companion object {
        /**
         * The when has no else branch, so ButtonState must be sealed and a new subtype will not
         * compile until it is mapped here. Idle and Ready both map to Enabled.
         */
        fun toButtonState(state: LegacyProfileViewModel.ButtonState): ProgressIndicatorButton.ButtonState =
            when (state) {
                is LegacyProfileViewModel.ButtonState.Idle,
                is LegacyProfileViewModel.ButtonState.Ready -> ProgressIndicatorButton.ButtonState.Enabled

                is LegacyProfileViewModel.ButtonState.Loading -> ProgressIndicatorButton.ButtonState.Loading

                is LegacyProfileViewModel.ButtonState.Done -> ProgressIndicatorButton.ButtonState.Success
            }
    }
}
