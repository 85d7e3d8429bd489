/*
 * Supplies the current attachment detail text from the shared info flow, turning missing info or a
 * null detail into an empty string.
 */
package app.attachment.state;

import kotlin.jvm.functions.Function0;

public final class DetailTextProvider implements Function0 {
    public final /* synthetic */ AttachmentViewModel owner;
    public final /* synthetic */ AttachmentFlows state;

    public DetailTextProvider(AttachmentViewModel owner, AttachmentFlows state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Dereferences owner only so that a null owner fails here with NullPointerException; the
        // result is unused.
        owner.getClass();
        AttachmentInfo info = (AttachmentInfo) state.info.getValue();
        String detail = info != null ? info.detail : null;
        return detail == null ? "" : detail;
    }
}
