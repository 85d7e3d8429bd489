/*
 * Supplies the laptop_connection drawable resource, constructing a new DrawableResource with one
 * unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class LaptopConnectionIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // EmptySet means this one file is the default and only item for the id.
        return new DrawableResource("drawable:laptop_connection", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/laptop_connection.xml")));
    }
}
