/*
 * Supplies the card_atm drawable resource as a new DrawableResource created on each invoke call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CardAtmIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // The empty qualifier set makes this one XML path the only, default item for the id.
        return new DrawableResource("drawable:card_atm", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/card_atm.xml")));
    }
}
