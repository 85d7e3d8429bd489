package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies check_circle. The key suffix and the XML file name are the same string and must change
 * together.
 */
public final class CheckCircleIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:check_circle", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/check_circle.xml")));
    }
}
