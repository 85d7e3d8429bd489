/*
 * Exposes the attachment value only after an upload has been recovered from a custom or rejected
 * reason. In every other case, including no upload status or no info, it returns null.
 */
package app.attachment.state;

import kotlin.jvm.functions.Function0;

public final class RecoveredValueProvider implements Function0 {
    public final /* synthetic */ AttachmentViewModel owner;
    public final /* synthetic */ AttachmentFlows state;

    public RecoveredValueProvider(AttachmentViewModel owner, AttachmentFlows state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        owner.getClass();
        UploadStatus status = (UploadStatus) state.uploadStatus.getValue();
        if (status != null) {
            // Both checks must hold: phase Recovered alone, or a custom or rejected reason alone,
            // yields null. For example, Recovered with ReasonRejected and info present returns
            // info.value.
            boolean isRecovered = status.phase == UploadStatus.UploadPhase.Recovered;
            UploadStatus.UploadReason reason = status.reason;
            boolean isCustom = reason instanceof UploadStatus.UploadReason.ReasonCustom;
            boolean isRejected = reason instanceof UploadStatus.UploadReason.ReasonRejected;
            if (isRecovered && (isCustom || isRejected)) {
                // The info flow is read only once the status qualifies.
                AttachmentInfo info = (AttachmentInfo) state.info.getValue();
                if (info != null) {
                    return info.value;
                }
            }
        }
        return null;
    }
}
