/*
 * Supplies the cloud_upload drawable resource, building a new DrawableResource on each invoke
 * call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CloudUploadIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // EmptySet qualifiers make this single XML path the default and only item for the id.
        return new DrawableResource("drawable:cloud_upload", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_upload.xml")));
    }
}
