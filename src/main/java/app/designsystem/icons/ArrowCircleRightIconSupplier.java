/*
 * Supplies the arrow_circle_right drawable resource, returning a newly built DrawableResource each
 * time invoke runs.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowCircleRightIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // One ResourceItem with no qualifiers; the id after "drawable:" equals the XML file stem
        // arrow_circle_right.
        return new DrawableResource("drawable:arrow_circle_right", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_circle_right.xml")));
    }
}
