package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies check_square. The key suffix and the XML file name must stay the same string.
 */
public final class CheckSquareIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:check_square", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/check_square.xml")));
    }
}
