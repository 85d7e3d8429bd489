package app.attachment.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.callbacks2.DocumentType
import fr.galrelor.R
import fr.galrelor.presentation.attachment.Attachment

// The collectors of SheetViewModel's flags that the first commit names but does not hold: each reads the navigator
// when its source flow emits.

/** isBusy: a submit is pending. */
class BankAccountContent(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Boolean?> {
    override fun invoke(): Boolean? = state.action.value == AttachmentNavigator.Action.Submit
}

/** progress: the upload's progress, as the navigator holds it. */
class SocialSecurityNoState(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Float?> {
    override fun invoke(): Float? = state.progress.value
}

/** isEnabled: a typed document is attached. */
class ContentScreen(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Boolean> {
    override fun invoke(): Boolean = state.documentType.value != null && state.attachment.value != null
}

/** canPreview: nothing was sent yet, so another file may still be added. */
class SettingsRenderer(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Boolean?> {
    override fun invoke(): Boolean? = state.flags.value == null
}

/** canShare: the upload is done. */
class OtpState(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Boolean?> {
    override fun invoke(): Boolean? = state.flags.value == AttachmentNavigator.Flag.Uploaded
}

/** canDelete: the upload is done. */
class DeleteEnabledProvider(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Boolean?> {
    override fun invoke(): Boolean? = state.flags.value == AttachmentNavigator.Flag.Uploaded
}

/** canRetry (kind 0): the upload failed. */
class SnackbarState(private val kind: Int, private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Boolean?> {
    override fun invoke(): Boolean? = state.flags.value == AttachmentNavigator.Flag.Failed
}

/** showError: the upload failed. */
class CallbackService(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Boolean?> {
    override fun invoke(): Boolean? = state.flags.value == AttachmentNavigator.Flag.Failed
}

/** isVisible: the sheet may be closed unless an upload is running. */
class AppDependencies(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Boolean?> {
    override fun invoke(): Boolean? = state.flags.value != AttachmentNavigator.Flag.Uploading
}

/** isUploading: the options sheet is asked for. */
class CellItemLambda(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Boolean?> {
    override fun invoke(): Boolean? = state.action.value == AttachmentNavigator.Action.ShowOptions
}

/** showDivider: a file is attached. */
class ContentPanel(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Boolean?> {
    override fun invoke(): Boolean? = state.attachment.value != null
}

/** attachmentState: the attached file, while its preview is asked for. */
class SsnEvent(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<Attachment.Supported?> {
    override fun invoke(): Attachment.Supported? =
        if (state.action.value == AttachmentNavigator.Action.PreviewFile) state.attachment.value else null
}

/** subtitleProvider: the label of the chosen document type (empty while none is chosen). */
class ClickListener(private val viewModel: SheetViewModel, private val state: AttachmentNavigator) : Function0<SubtitleProvider?> {
    override fun invoke(): SubtitleProvider? = SubtitleProvider(
        when (state.documentType.value) {
            DocumentType.Passport -> R.string.attachment_type_passport
            DocumentType.Visa -> R.string.attachment_type_visa
            DocumentType.BirthCertificate -> R.string.attachment_type_birth_certificate
            null -> null
        }
    )
}

/** A text read during composition from a string resource, empty without one. */
class SubtitleProvider(private val resId: Int?) {
    @Composable
    operator fun invoke(): String = resId?.let { stringResource(it) }.orEmpty()
}
