package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the lamp icon. The name after "drawable:" must match the XML file name in the path.
 */
public final class LampIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:lamp", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/lamp.xml")));
    }
}
