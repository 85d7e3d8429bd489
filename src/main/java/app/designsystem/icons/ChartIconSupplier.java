/*
 * Supplies the chart drawable resource, building a new DrawableResource with one unqualified item
 * each call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ChartIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // No caching: two calls return distinct objects; id suffix and file stem are both chart.
        return new DrawableResource("drawable:chart", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/chart.xml")));
    }
}
