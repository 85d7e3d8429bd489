/*
 * Click handler that sends a ready item's id to the screen's onSelectItem callback.
 */
package app.attachment.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportItemClickAction implements Function0 {
    public final /* synthetic */ MainScreen owner;
    public final /* synthetic */ AttachmentViewModel.AttachmentUiState.ReadyState item;

    public ReportItemClickAction(MainScreen owner, AttachmentViewModel.AttachmentUiState.ReadyState item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The callback is fetched from the screen at click time, so the id reaches whichever
        // function that field holds at that moment.
        Function1 onSelectItem = owner.onSelectItem;
        String id = item.id;
        onSelectItem.invoke(id);
        return Unit.INSTANCE;
    }
}
