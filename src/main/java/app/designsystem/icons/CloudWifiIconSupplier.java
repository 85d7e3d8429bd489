/*
 * Supplies the cloud_wifi drawable resource, constructing a fresh DrawableResource with one
 * unqualified item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CloudWifiIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Each call returns a distinct object; the id suffix matches the file stem cloud_wifi.
        return new DrawableResource("drawable:cloud_wifi", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_wifi.xml")));
    }
}
