/*
 * Supplies one of three values on invoke, picked by the kind fixed at construction: a list
 * serializer for Message elements, an annotated enum serializer for DisplayField, or the kayak
 * drawable resource. Each call builds a new object instead of returning a stored one.
 */
package app.conversation2;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import com.stripe.android.ui.core.elements.DisplayField;

import kotlinx.serialization.internal.EnumsKt;

import fr.galrelor.presentation.conversation.legacy.Conversation;
import fr.galrelor.presentation.conversation.legacy.Message;

import java.lang.annotation.Annotation;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ConversationSerializerProvider implements Function0 {

    public final int kind;

    public ConversationSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Conversation.Companion companion = Conversation.Companion;
                return new kotlinx.serialization.internal.ArrayListSerializer<>(Message.Companion.serializer());
            }
            case 1:
                // The names array and the per-entry annotation array each hold one slot, matched
                // to DisplayField values by position, so "country" is the serial name of the first
                // entry.
                return EnumsKt.createAnnotatedEnumSerializer("com.stripe.android.ui.core.elements.DisplayField", DisplayField.values(), new String[]{"country"}, new Annotation[][]{null}, null);
            default:
                // The default branch serves every kind other than 0 and 1; the resource key and
                // the composeResources path refer to the same kayak drawable.
                return new DrawableResource("drawable:kayak", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/kayak.xml")));
        }
    }
}
