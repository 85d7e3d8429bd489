/*
 * Supplies the envelope_share drawable resource as a new DrawableResource created each time invoke
 * runs.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EnvelopeShareIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // One item with no qualifiers; the id after "drawable:" equals the file stem
        // envelope_share.
        return new DrawableResource("drawable:envelope_share", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/envelope_share.xml")));
    }
}
