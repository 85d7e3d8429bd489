package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the circle icon. The key "drawable:circle" and the file circle.xml must keep the same
 * base name.
 */
public final class CircleIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:circle", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/circle.xml")));
    }
}
