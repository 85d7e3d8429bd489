package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the chart icon as a new DrawableResource on every call, never a shared instance.
 */
public final class ChartIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:chart", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/chart.xml")));
    }
}
