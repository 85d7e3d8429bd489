/*
 * Supplies the horizontal_distribution_center drawable resource, constructing a new
 * DrawableResource with one unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class HorizontalDistributionCenterIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Fresh objects per call; the id suffix horizontal_distribution_center matches the file
        // stem.
        return new DrawableResource("drawable:horizontal_distribution_center", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/horizontal_distribution_center.xml")));
    }
}
