/*
 * Click handler that passes a loading item's id to the owning screen's onDismissError callback. It
 * reads that callback field when it is invoked, not when the handler is built.
 */
package app.attachment.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeleteItemAction implements Function0 {
    public final /* synthetic */ MainScreen owner;
    public final /* synthetic */ AttachmentViewModel.AttachmentUiState.LoadingState item;

    public DeleteItemAction(MainScreen owner, AttachmentViewModel.AttachmentUiState.LoadingState item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Function1 onDismissError = owner.onDismissError;
        String id = item.id;
        onDismissError.invoke(id);
        // Whatever the callback returns is dropped, and Unit is always returned.
        return Unit.INSTANCE;
    }
}
