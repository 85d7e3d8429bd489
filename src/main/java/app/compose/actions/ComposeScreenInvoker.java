/*
 * Captures every argument that the conversation screen composable needs, so Compose can call it
 * later as content with only a Composer and an Integer of flags. On each call it forwards the
 * stored state, title, items, enabled flag and seven callbacks unchanged. It also replaces the
 * incoming flags with updateChangedFlags(1).
 */
package app.compose.actions;

import app.lanvolio.LoaderState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeScreenInvoker implements Function2 {

    public final LoaderState loaderState;
    public final List items;
    public final boolean enabled;
    public final Function0 onCloseClick;
    public final Function0 onRetryClick;
    public final Function4 onGroupAction;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function1 onItemSelect;
    public final String title;

    /**
     * Constructor parameters are not in field-declaration order. The item-select Function1 comes
     * right after the close callback, and the Function4 comes between retry and the three trailing
     * actions. Match by name when editing.
     */
    public ComposeScreenInvoker(LoaderState loaderState, String str, List list, boolean z, Function0 function0, Function1 function1, Function0 function02, Function4 function4, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.loaderState = loaderState;
        this.title = str;
        this.items = list;
        this.enabled = z;
        this.onCloseClick = function0;
        this.onItemSelect = function1;
        this.onRetryClick = function02;
        this.onGroupAction = function4;
        this.onFirstAction = function03;
        this.onSecondAction = function04;
        this.onThirdAction = function05;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Argument order must follow ConversationScreen's signature: onItemSelect goes sixth,
        // between onCloseClick and onRetryClick, and onGroupAction goes eighth.
        ConversationScreens.ConversationScreen(this.loaderState, this.title, this.items, this.enabled, this.onCloseClick, this.onItemSelect, this.onRetryClick, this.onGroupAction, this.onFirstAction, this.onSecondAction, this.onThirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
