/*
 * Decides whether the attachment is enabled: with a known status, only Temporary without a
 * temporary reason; with no status, a pending upload enables it, otherwise isLoading must be
 * exactly false.
 */
package app.attachment.state

@Suppress("UNCHECKED_CAST")
class AttachmentEnabledCheck(
    @Suppress("unused") private val viewModel: AttachmentViewModel,
    private val state: AttachmentFlows,
) : () -> Boolean {

    override operator fun invoke(): Boolean {
        val uploadStatus = state.uploadStatus.value as UploadStatus?
        val uploadPhase = uploadStatus?.phase
        val uploadReason = uploadStatus?.reason

        return if (uploadPhase != null) {
            uploadPhase == UploadStatus.UploadPhase.Temporary &&
                uploadReason != UploadStatus.UploadReason.ReasonTemporary
        } else if (
            state.hasPendingUpload.value != true
        ) {
            state.isLoading.value == false
        } else {
            true
        }
    }
}
