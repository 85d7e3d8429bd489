/*
 * Supplies the shared item id as a UUID string, or null when the item id flow holds null.
 */
package app.attachment.state;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class TokenTextProvider implements Function0 {
    public final /* synthetic */ AttachmentViewModel owner;
    public final /* synthetic */ AttachmentFlows state;

    public TokenTextProvider(AttachmentViewModel owner, AttachmentFlows state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        owner.getClass();
        // Reads itemId, not selectedId as SelectedTokenTextProvider does.
        UUID id = (UUID) state.itemId.getValue();
        return id != null ? id.toString() : null;
    }
}
