/*
 * Returns one of three unrelated values chosen by kind: 0 gives Unit, 1 gives a list serializer
 * for BaseDocumentDto, and any other value gives the hindi_to_chinese drawable resource. Callers
 * must cast the result to match the kind they chose.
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

public final class HindiChineseIconProvider implements Function0 {

    public final int kind;

    public HindiChineseIconProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                Message.Question.Companion companion = Message.Question.Companion;
                // A new ArrayListSerializer wrapping the BaseDocumentDto serializer is created on
                // every call.
                return new ArrayListSerializer<>(BaseDocumentDto.Companion.serializer());
            default:
                // Each call builds a fresh DrawableResource backed by a single ResourceItem with
                // an empty qualifier set.
                return new DrawableResource("drawable:hindi_to_chinese", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/hindi_to_chinese.xml")));
        }
    }
}
