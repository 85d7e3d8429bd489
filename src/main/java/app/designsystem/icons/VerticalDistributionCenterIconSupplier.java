package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies vertical_distribution_center. It has no variant, so invoke always returns the drawable.
 */
public final class VerticalDistributionCenterIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:vertical_distribution_center", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/vertical_distribution_center.xml")));
    }
}
