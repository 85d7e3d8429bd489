package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies cloud_upload. Each call builds a new DrawableResource with a one-element path set.
 */
public final class CloudUploadIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:cloud_upload", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_upload.xml")));
    }
}
