/*
 * Supplies the currently selected UUID from the shared flows as a string, or null when nothing is
 * selected.
 */
package app.attachment.state;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class SelectedTokenTextProvider implements Function0 {
    public final /* synthetic */ AttachmentViewModel owner;
    public final /* synthetic */ AttachmentFlows state;

    public SelectedTokenTextProvider(AttachmentViewModel owner, AttachmentFlows state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        owner.getClass();
        UUID id = (UUID) state.selectedId.getValue();
        // Unlike the text providers that fall back to empty text, this returns null as is.
        return id != null ? id.toString() : null;
    }
}
