/*
 * Supplies the horizontal_distribution_left drawable resource, creating a new DrawableResource
 * with one unqualified XML item on each call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class HorizontalDistributionLeftIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // EmptySet qualifiers make this single path serve every configuration; id and file share
        // one stem.
        return new DrawableResource("drawable:horizontal_distribution_left", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/horizontal_distribution_left.xml")));
    }
}
