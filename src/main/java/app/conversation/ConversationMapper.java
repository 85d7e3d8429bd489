package app.conversation;

import fr.galrelor.openapi.dialogue.model.ConversationDto;

import kotlin.jvm.functions.Function1;

// Returns the given value cast to ConversationDto.
public final class ConversationMapper implements Function1 {
    @Override
    public final Object invoke(Object conversation) {
        // Any other non-null type throws ClassCastException. A null argument is returned as null.
        return (ConversationDto) conversation;
    }
}
