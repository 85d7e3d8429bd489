/*
 * Builds each of the identity section's display values as a ComputedState over one merged stream
 * of AttachmentFlows' eight distinct flows, so any change recomputes every value through its
 * provider. Each provider is given this view model and the shared flows. The message helpers
 * format string resources through the Context passed in as strings, choosing between own and
 * relative wording.
 */
package app.attachment.state

import android.content.Context
import app.util2.ComputedState
import fr.galrelor.R
import kotlinx.coroutines.flow.merge

/**
 * The identity section's states, each computed from AttachmentFlows by its Java provider (or the
 * builder/check beside it) whenever one of the flows changes; MainScreen draws them.
 */
class AttachmentViewModel(val state: AttachmentFlows, val strings: Context) {

    enum class ScreenMode { Loading, Loaded, Error }

    /**
     * Every state stores its id as a string through toString(), and title() and message() both
     * return the same text.
     */
    sealed class AttachmentUiState(id: Any, private val text: String) {
        @JvmField val id: String = id.toString()
        fun title() = text
        fun message() = text

        class LoadingState(id: Any, text: String) : AttachmentUiState(id, text)
        class PendingState(id: Any, text: String) : AttachmentUiState(id, text)
        class ReadyState(id: Any, text: String) : AttachmentUiState(id, text)
        class FailedState(id: Any, text: String) : AttachmentUiState(id, text) {
            /**
             * The error is the id's string, not the text, so a FailedState's error always equals
             * its id.
             */
            @JvmField val error: String = id.toString()
        }
        /**
         * ErrorState and IdleState have no id of their own and pass an empty one.
         */
        class ErrorState(text: String) : AttachmentUiState("", text)
        class IdleState(text: String) : AttachmentUiState("", text)
        class ErrorWithActionState(id: Any, text: String) : AttachmentUiState(id, text)
    }

    /**
     * The alias fields of AttachmentFlows point to these same flow objects, so these eight cover
     * every name; merge emits whenever any one of them changes.
     */
    private val changes = merge(
        state.status, state.hasPatientId, state.validated, state.cellItem, state.insResult,
        state.patientResult, state.selectedId, state.itemId,
    )

    private fun <T> computed(loader: () -> T) = ComputedState(changes, loader)

    val screenMode = computed(LoadStateProvider(this, state))
    val titleRes = computed(StatusLabelProvider(this, state))
    val fieldOne = computed(MessageTextProvider(this, state))
    val fieldTwo = computed(DetailTextProvider(this, state))
    val fieldThree = computed(FormattedDateProvider(this, state))
    /**
     * A null validated counts as not editing.
     */
    val isEditing = computed { state.validated.value == true }
    val contentState = computed(AttachmentContentBuilder(this, state))
    val infoMessage = computed(RecoveredValueProvider(this, state))
    val showNotice = computed(AttachmentEnabledCheck(this, state))
    val noticeText = computed(LoadingMessageProvider(this, state))
    /**
     * uploadStatus and hasPendingUpload are the insResult and patientResult flows; a null
     * hasPendingUpload counts as false.
     */
    val showSecondary = computed { state.uploadStatus.value != null || state.hasPendingUpload.value == true }
    val errorText = computed(SelectedTokenTextProvider(this, state))
    val infoText = computed(TokenTextProvider(this, state))

    /** The message for the signed-in patient's own INS or, with a patient id given, a relative's. */
    private fun text(res: Int, relative: Boolean, @Suppress("UNUSED_PARAMETER") fileId: String) =
        strings.getString(res, strings.getString(if (relative) R.string.h31_ins_whose_relative else R.string.h31_ins_whose_own))

    /**
     * Each message fills its resource's single argument with the own or relative phrase; for
     * example, relative = true turns h31_ins_error into the text that names a relative's INS.
     */
    fun errorMessage(fileId: String, relative: Boolean) = text(R.string.h31_ins_error, relative, fileId)
    fun defaultMessage(fileId: String, relative: Boolean) = text(R.string.h31_ins_default, relative, fileId)
    fun failedMessage(fileId: String, relative: Boolean) = text(R.string.h31_ins_failed, relative, fileId)
    fun pendingMessage(fileId: String, relative: Boolean) = text(R.string.h31_ins_pending, relative, fileId)
    fun validationMessage(kind: UploadStatus.ValidationKind, relative: Boolean, fileId: String) =
        text(R.string.h31_ins_invalid, relative, fileId)
}
