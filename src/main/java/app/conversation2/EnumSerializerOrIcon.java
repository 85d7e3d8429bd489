/*
 * Picks what to build from the kind set at construction: an enum serializer over the full
 * LifenDocumentExchangeStatus set, an object serializer for the EmptyFormSpec singleton, or the
 * key_skeleton drawable resource. Every call creates a new instance, and every kind above 1 falls
 * into the drawable branch.
 */
package app.conversation2;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import com.stripe.android.ui.core.elements.EmptyFormSpec;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.EnumsKt;

import fr.galrelor.presentation.conversation.legacy.LifenDocumentExchangeStatus;

import java.lang.annotation.Annotation;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EnumSerializerOrIcon implements Function0 {

    public final int kind;

    public EnumSerializerOrIcon(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 gives z_2.b all LifenDocumentExchangeStatus values, and 1 builds c0_2 around
        // EmptyFormSpec.INSTANCE with no annotations. Any other kind returns the key_skeleton drawable
        // resource.
        switch (this.kind) {
            case 0:
                // A simple enum serializer has no custom names or per-entry annotations, so each
                // constant is written under its own enum name.
                return EnumsKt.createSimpleEnumSerializer("fr.galrelor.presentation.conversation.legacy.LifenDocumentExchangeStatus", LifenDocumentExchangeStatus.values());
            case 1:
                // Decoding with this serializer yields the EmptyFormSpec.INSTANCE singleton rather
                // than a new object.
                return new ObjectSerializer<>("com.stripe.android.ui.core.elements.EmptyFormSpec", EmptyFormSpec.INSTANCE, new Annotation[0]);
            default:
                return new DrawableResource("drawable:key_skeleton", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/key_skeleton.xml")));
        }
    }
}
