package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the laptop icon. It has no state and no variant, so it always returns the drawable.
 */
public final class LaptopIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:laptop", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/laptop.xml")));
    }
}
