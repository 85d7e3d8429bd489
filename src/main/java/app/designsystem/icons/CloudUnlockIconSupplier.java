/*
 * Supplies the cloud_unlock drawable resource, creating a new DrawableResource with one
 * unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CloudUnlockIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Nothing is cached; id suffix and file stem are both cloud_unlock.
        return new DrawableResource("drawable:cloud_unlock", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_unlock.xml")));
    }
}
