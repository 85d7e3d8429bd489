/*
 * Supplies the envelope_shield drawable resource, constructing a new DrawableResource with one
 * unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EnvelopeShieldIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Because the qualifier set is empty, this path is the only item for the id.
        return new DrawableResource("drawable:envelope_shield", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/envelope_shield.xml")));
    }
}
