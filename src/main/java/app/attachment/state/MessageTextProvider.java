/*
 * Supplies the attachment name as message text, read from the shared info flow on every call; an
 * empty string stands for no info or no name.
 */
package app.attachment.state;

import kotlin.jvm.functions.Function0;

public final class MessageTextProvider implements Function0 {
    public final /* synthetic */ AttachmentViewModel owner;
    public final /* synthetic */ AttachmentFlows state;

    public MessageTextProvider(AttachmentViewModel owner, AttachmentFlows state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Fails fast on a null owner; the returned class is unused.
        owner.getClass();
        AttachmentInfo info = (AttachmentInfo) state.info.getValue();
        String name = info != null ? info.name : null;
        return name == null ? "" : name;
    }
}
