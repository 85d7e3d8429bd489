/*
 * Sets the shared selected id back to the id of the current attachment info, going through the
 * flows of the screen's view model.
 */
package app.attachment.state;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {
    public final /* synthetic */ MainScreen owner;

    public ResetSelectionAction(MainScreen owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        AttachmentFlows flows = owner.viewModel.flows;
        AttachmentInfo info = (AttachmentInfo) flows.info.getValue();
        // With no info, the selection is cleared to null rather than left unchanged.
        UUID id = info != null ? info.id : null;
        flows.selectedId.setValue(id);
        return Unit.INSTANCE;
    }
}
