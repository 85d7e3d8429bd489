/*
 * Click handler that passes an error item's id to the screen's onRetry callback.
 */
package app.attachment.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareItemAction implements Function0 {
    public final /* synthetic */ MainScreen owner;
    public final /* synthetic */ AttachmentViewModel.AttachmentUiState.ErrorWithActionState item;

    public ShareItemAction(MainScreen owner, AttachmentViewModel.AttachmentUiState.ErrorWithActionState item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // This goes through onRetry, not through onSelectItem as the other item actions do.
        Function1 onRetry = owner.onRetry;
        String id = item.id;
        onRetry.invoke(id);
        return Unit.INSTANCE;
    }
}
