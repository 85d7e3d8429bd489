/*
 * Supplies the vertical_distribution_center drawable resource, creating a new DrawableResource
 * with one unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class VerticalDistributionCenterIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // EmptySet qualifiers make this one file the default item; id suffix and file stem match.
        return new DrawableResource("drawable:vertical_distribution_center", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/vertical_distribution_center.xml")));
    }
}
