/*
 * Supplies the cloud_wind drawable resource as a new DrawableResource created on every invoke
 * call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CloudWindIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // One ResourceItem with no qualifiers; id and file share the stem cloud_wind.
        return new DrawableResource("drawable:cloud_wind", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_wind.xml")));
    }
}
