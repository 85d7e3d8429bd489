/*
 * Supplies the check drawable resource as a newly built DrawableResource on every invoke call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CheckIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // One ResourceItem with EmptySet qualifiers, so this single file covers every
        // configuration.
        return new DrawableResource("drawable:check", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/check.xml")));
    }
}
