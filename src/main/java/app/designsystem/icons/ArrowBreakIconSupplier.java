/*
 * Supplies the arrow_break drawable resource, constructing a new DrawableResource with one
 * unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowBreakIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Nothing is cached here; the id "drawable:arrow_break" and the file stem arrow_break
        // match.
        return new DrawableResource("drawable:arrow_break", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_break.xml")));
    }
}
