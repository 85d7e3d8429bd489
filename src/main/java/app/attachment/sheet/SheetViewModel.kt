/*
 * Derives the attachment sheet's UI state from one AttachmentNavigator. Each property pairs one of
 * the navigator's flows (action, progress, formData, flags, documentType or attachment) with a
 * loader object. Each loader is given this view model and the navigator, and computes the
 * property's value from the navigator. Because the properties are initialized in declaration
 * order, each loader gets `this` while construction is still under way.
 */
package app.attachment.sheet

import app.sheet2.Item
import app.ui.resources.StringProviders
import app.ui.resources.StringResourceProvider
import app.util2.computedState
import app.util2.combine
import fr.galrelor.presentation.attachment.Attachment

class SheetViewModel(
    state: AttachmentNavigator,
    stringProviders: StringProviders,
)
{
    val isBusy = state.action.computedState<Boolean?>( loader = BankAccountContent(viewModel = this, state = state) )

    val progress = state.progress.computedState<Float?>( loader = SocialSecurityNoState(viewModel = this, state = state) )

    /**
     * TitleProvider picks the name or title string by hasUsedName, so this title follows formData.
     */
    val titleProvider = state.formData.computedState<StringResourceProvider?>( loader = TitleProvider(viewModel = this, state = state) )

    /**
     * This loader is tied to documentType and attachment together rather than to a single flow.
     */
    val isEnabled = combine(flow1 = state.documentType, flow2 = state.attachment)
        .computedState<Boolean>( loader = ContentScreen(viewModel = this, state = state) )

    val canPreview = state.flags.computedState<Boolean?>( loader = SettingsRenderer(viewModel = this, state = state) )

    val canShare = state.flags.computedState<Boolean?>( loader = OtpState(viewModel = this, state = state) )

    val canDelete = state.flags.computedState<Boolean?>( loader = DeleteEnabledProvider(viewModel = this, state = state) )

    @JvmField
    val canRetry = state.flags.computedState<Boolean?>( loader = SnackbarState(0, viewModel = this, state = state) )

    @JvmField
    val showNext = state.formData.computedState<Boolean?>( loader = FlagProvider(viewModel = this, state = state) )

    val showError = state.flags.computedState<Boolean?>( loader = CallbackService(viewModel = this, state = state) )

    val hasAttachment = state.flags.computedState<Boolean?>( loader = EnabledProvider(viewModel = this, state = state) )

    val subtitleProvider = state.documentType.computedState<SubtitleProvider?> (
        loader = ClickListener(viewModel = this, state = state)
    )

    val isVisible = state.flags.computedState<Boolean?>( loader = AppDependencies(viewModel = this, state = state) )

    val isUploading = state.action.computedState<Boolean?>( loader = CellItemLambda(viewModel = this, state = state) )

    /**
     * Null while no attachment is loaded, because AttachmentInfoProvider returns null in that
     * case.
     */
    val infoState = state.attachment.computedState<Item?>( loader = AttachmentInfoProvider(viewModel = this, state = state) )

    val showDivider = state.attachment.computedState<Boolean?>( loader = ContentPanel(viewModel = this, state = state) )

    val attachmentState = state.action.computedState<Attachment.Supported?>( loader = SsnEvent(viewModel = this, state = state) )

    /**
     * Non-null only when the action is Done, and then it carries the document type and the
     * attachment.
     */
    val sheetItem = state.action.computedState<AttachmentSheetItem?>( loader = SheetContentProvider(viewModel = this, state = state) )

}
