/*
 * Supplies the envelope_redo drawable resource, building a new DrawableResource with one
 * unqualified item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EnvelopeRedoIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Not cached: each call allocates; id suffix and file stem are both envelope_redo.
        return new DrawableResource("drawable:envelope_redo", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/envelope_redo.xml")));
    }
}
