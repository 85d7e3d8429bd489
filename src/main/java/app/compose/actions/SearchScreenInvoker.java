/*
 * Stores the chat view-model state, query text, coroutine scope, Koin scope and seven callbacks
 * for the chat screen composable. When Compose runs it as content with a Composer and flags, it
 * calls ChatScreen with those values in a fixed order and flags updateChangedFlags(1).
 */
package app.compose.actions;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.scope.Scope;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchScreenInvoker implements Function2 {

    public final ChatViewModelState chatViewModelState;
    public final Function0 onClose;
    public final Function1 onSelect;
    /**
     * A Koin Scope passed through to ChatScreen, separate from the coroutine scope held in scope.
     */
    public final Scope scopeBuilder;
    public final Function2 onSubmit;
    public final Function1 onOpen;
    public final Function1 onShare;
    public final CoroutineScope scope;
    public final Function1 onQueryChange;
    public final String query;
    public final Function0 onClear;

    /**
     * Mapping from parameters to fields: function0 goes to onClose, function1 to onQueryChange,
     * function2 to onSubmit, function02 to onClear, and function12, function13 and function14 to
     * onSelect, onOpen and onShare.
     */
    public SearchScreenInvoker(ChatViewModelState chatViewModelState, String str, CoroutineScope coroutineScope, Scope scopeBuilder, Function0 function0, Function1 function1, Function2 function2, Function0 function02, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.chatViewModelState = chatViewModelState;
        this.query = str;
        this.scope = coroutineScope;
        this.scopeBuilder = scopeBuilder;
        this.onClose = function0;
        this.onQueryChange = function1;
        this.onSubmit = function2;
        this.onClear = function02;
        this.onSelect = function12;
        this.onOpen = function13;
        this.onShare = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ChatScreen receives the coroutine scope third and the Koin scope fourth, then the
        // callbacks in constructor order.
        ChatScreens.ChatScreen(this.chatViewModelState, this.query, this.scope, this.scopeBuilder, this.onClose, this.onQueryChange, this.onSubmit, this.onClear, this.onSelect, this.onOpen, this.onShare, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
