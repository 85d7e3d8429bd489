/*
 * Each invoke returns a new DrawableResource with id drawable:envelope_upload_alt, whose only
 * ResourceItem has an empty qualifier set and the envelope_upload_alt.xml path under
 * composeResources.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EnvelopeUploadAltIcon implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:envelope_upload_alt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/envelope_upload_alt.xml")));
    }
}
