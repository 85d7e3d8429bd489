/*
 * Binds a stored index, a selected DocumentDraft and the draft list to a four-argument callback.
 * The result is a one-argument handler that supplies only the remaining Integer.
 */
package app.compose.actions;

import java.util.List;

import app.dialogue.ui.DocumentDraft;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemSelectAction implements Function1 {

    public final List drafts;
    public final int index;
    public final Function4 onDraftAction;
    public final DocumentDraft selectedDraft;

    public ListItemSelectAction(Function4 function4, int i, DocumentDraft documentDraft, List list) {
        this.onDraftAction = function4;
        this.index = i;
        this.selectedDraft = documentDraft;
        this.drafts = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // Dereferencing the argument makes a null Integer throw NullPointerException here, before
        // any callback work.
        num.getClass();
        Integer num2 = this.index;
        DocumentDraft documentDraft = this.selectedDraft;
        List list = this.drafts;
        // Argument order is stored index, incoming Integer, draft, list; for example, index 0
        // invoked with 4 passes (0, 4, draft, drafts).
        this.onDraftAction.invoke(num2, num, documentDraft, list);
        return Unit.INSTANCE;
    }
}
