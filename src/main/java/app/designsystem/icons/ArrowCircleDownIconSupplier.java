package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies arrow_circle_down. It holds no state, so one instance can be shared and invoked any
 * number of times.
 */
public final class ArrowCircleDownIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:arrow_circle_down", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_circle_down.xml")));
    }
}
