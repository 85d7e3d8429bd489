/*
 * Supplies the hipchat drawable resource as a new DrawableResource built on each invoke call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class HipchatIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // EmptySet qualifiers make this single XML file the default item for the id.
        return new DrawableResource("drawable:hipchat", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/hipchat.xml")));
    }
}
