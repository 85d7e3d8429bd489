/*
 * Click handler that passes a pending item's id to the screen's onSelectItem callback, the same
 * callback that ReportItemClickAction and ShowTextAction use.
 */
package app.attachment.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenItemAction implements Function0 {
    public final /* synthetic */ MainScreen owner;
    public final /* synthetic */ AttachmentViewModel.AttachmentUiState.PendingState item;

    public OpenItemAction(MainScreen owner, AttachmentViewModel.AttachmentUiState.PendingState item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Function1 onSelectItem = owner.onSelectItem;
        String id = item.id;
        onSelectItem.invoke(id);
        // The callback's return value is ignored, and Unit is always returned.
        return Unit.INSTANCE;
    }
}
