/*
 * Supplies the horizontal_distribution_right drawable resource, building a new DrawableResource
 * with one unqualified item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class HorizontalDistributionRightIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Each invoke allocates anew; the id after "drawable:" equals the file stem
        // horizontal_distribution_right.
        return new DrawableResource("drawable:horizontal_distribution_right", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/horizontal_distribution_right.xml")));
    }
}
