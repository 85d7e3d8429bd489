/*
 * Supplies the envelope_receive drawable resource, constructing a new DrawableResource on every
 * invoke call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EnvelopeReceiveIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // The single ResourceItem has EmptySet qualifiers, so this file serves every
        // configuration.
        return new DrawableResource("drawable:envelope_receive", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/envelope_receive.xml")));
    }
}
