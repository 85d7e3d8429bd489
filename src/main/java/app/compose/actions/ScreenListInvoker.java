/*
 * Compose content lambda for the conversation message list. It keeps the items and six callbacks
 * and, when invoked with a Composer, passes them to ConversationMessages unchanged. The incoming
 * flags are ignored in favour of updateChangedFlags(1).
 */
package app.compose.actions;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenListInvoker implements Function2 {

    public final List items;
    public final Function1 onItemClick;
    public final Function0 onRetry;
    public final Function4 onAction;
    public final Function0 onScrollEnd;
    public final Function0 onTop;
    public final Function0 onBottom;

    /**
     * Parameter order matches field assignment: list, item click, retry, the Function4 action,
     * then scroll end, top and bottom.
     */
    public ScreenListInvoker(List list, Function1 function1, Function0 function0, Function4 function4, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.items = list;
        this.onItemClick = function1;
        this.onRetry = function0;
        this.onAction = function4;
        this.onScrollEnd = function02;
        this.onTop = function03;
        this.onBottom = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The argument order here must match ConversationMessages' signature; the three trailing
        // Function0 callbacks are easy to swap silently because they share a type.
        ConversationScreens.ConversationMessages(this.items, this.onItemClick, this.onRetry, this.onAction, this.onScrollEnd, this.onTop, this.onBottom, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
