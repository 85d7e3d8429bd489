/*
 * Supplies the laptop_cloud drawable resource, creating a new DrawableResource with one
 * unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class LaptopCloudIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Not cached, so results differ by identity; the id and file share the stem laptop_cloud.
        return new DrawableResource("drawable:laptop_cloud", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/laptop_cloud.xml")));
    }
}
