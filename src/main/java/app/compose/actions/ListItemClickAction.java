/*
 * Adapts a four-argument document callback into a one-argument handler. It fixes the list
 * position, summary and document list at construction, and takes the remaining Integer at invoke
 * time.
 */
package app.compose.actions;

import java.util.List;

import app.dialogue.ui.DocumentSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemClickAction implements Function1 {

    public final List documents;
    public final int position;
    public final Function4 onDocumentAction;
    public final DocumentSummary summary;

    public ListItemClickAction(Function4 function4, int i, DocumentSummary documentSummary, List list) {
        this.onDocumentAction = function4;
        this.position = i;
        this.summary = documentSummary;
        this.documents = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer integer = (Integer) obj;
        // getClass throws NullPointerException if the argument is null, so the callback is never
        // reached with a null second argument.
        integer.getClass();
        Integer num = this.position;
        DocumentSummary documentSummary = this.summary;
        List list = this.documents;
        // For example, position 2 invoked with 5 calls onDocumentAction(2, 5, summary, documents),
        // with the stored position first and the incoming value second.
        this.onDocumentAction.invoke(num, integer, documentSummary, list);
        return Unit.INSTANCE;
    }
}
