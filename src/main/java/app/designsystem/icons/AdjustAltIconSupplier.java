package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies adjust_alt. The return is declared as Object, so callers cast it to DrawableResource.
 */
public final class AdjustAltIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:adjust_alt", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/adjust_alt.xml")));
    }
}
