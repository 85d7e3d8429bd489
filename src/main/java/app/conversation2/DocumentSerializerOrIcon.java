/*
 * Returns, on each invoke, either a new list serializer for BaseDocumentDto elements (kind 0) or
 * the headphones drawable resource (any other kind).
 */
package app.conversation2;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import fr.galrelor.data.api.legacy.repositories.BaseDocumentDto;
import fr.galrelor.presentation.conversation.legacy.Message;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class DocumentSerializerOrIcon implements Function0 {

    public final int kind;

    public DocumentSerializerOrIcon(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Message.ConsultationReport.Companion companion = Message.ConsultationReport.Companion;
                // Each list element is encoded and decoded with BaseDocumentDto's own serializer,
                // so the list may only hold that type.
                return new kotlinx.serialization.internal.ArrayListSerializer<>(BaseDocumentDto.Companion.serializer());
            }
            default:
                // The ResourceItem has an empty qualifier set, so this one XML file serves every
                // configuration.
                return new DrawableResource("drawable:headphones", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/headphones.xml")));
        }
    }
}
