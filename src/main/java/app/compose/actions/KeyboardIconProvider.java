/*
 * Picks its result by kind: 0 returns Unit, 1 returns a list serializer for BaseDocumentDto
 * elements, and any other value returns the keyboard drawable resource. The three results share no
 * type, so callers cast according to the kind they passed.
 */
package app.compose.actions;

import kotlin.collections.SetsKt;

import fr.galrelor.data.api.legacy.repositories.BaseDocumentDto;
import fr.galrelor.presentation.conversation.legacy.Message;

import kotlinx.serialization.internal.ArrayListSerializer;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class KeyboardIconProvider implements Function0 {

    public final int kind;

    public KeyboardIconProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                Message.Answer.Companion companion = Message.Answer.Companion;
                // A new ArrayListSerializer is allocated on every invoke; nothing is cached
                // between calls.
                return new ArrayListSerializer<>(BaseDocumentDto.Companion.serializer());
            default:
                // The drawable id keyboard and its path keyboard.xml come from a single
                // ResourceItem with no qualifiers.
                return new DrawableResource("drawable:keyboard", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/keyboard.xml")));
        }
    }
}
