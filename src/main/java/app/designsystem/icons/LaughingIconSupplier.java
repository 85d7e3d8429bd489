package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the laughing icon. The return is declared as Object, so callers cast it to
 * DrawableResource.
 */
public final class LaughingIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:laughing", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/laughing.xml")));
    }
}
