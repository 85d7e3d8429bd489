package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the airplay icon. The key and the path share the name airplay, so change both together.
 */
public final class AirplayIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:airplay", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/airplay.xml")));
    }
}
