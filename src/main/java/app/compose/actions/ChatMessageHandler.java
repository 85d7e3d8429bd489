/*
 * Compose content lambda that renders the stored chat fragment's Content when Compose invokes it
 * with a Composer and changed flags.
 */
package app.compose.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import fr.galrelor.presentation.conversation.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatMessageHandler implements Function2 {

    public final ChatFragment fragment;

    public ChatMessageHandler(ChatFragment chatFragment, int i) {
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Content takes the flags before the composer, the reverse of the screen functions called
        // by the other invokers.
        this.fragment.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
