/*
 * Supplies the arrow_circle_down drawable resource, creating a new DrawableResource around a
 * single unqualified XML item on each call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowCircleDownIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Because the qualifier set is empty, no configuration-specific alternative file is listed
        // for this id.
        return new DrawableResource("drawable:arrow_circle_down", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_circle_down.xml")));
    }
}
