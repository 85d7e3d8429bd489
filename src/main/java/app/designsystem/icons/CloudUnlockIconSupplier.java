package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies cloud_unlock as a new DrawableResource on each call, pointing at one generated XML
 * path.
 */
public final class CloudUnlockIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:cloud_unlock", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_unlock.xml")));
    }
}
