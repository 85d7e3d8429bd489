/*
 * Returns either the cloud_sun_tear drawable resource or Kotlin's Unit, based on the integer given
 * at construction; the Object result must be cast by variant.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CloudSunTearIconSupplier implements Function0 {

    /**
     * Fixed once set; only 0 maps to the drawable.
     */
    public final int variant;

    public CloudSunTearIconSupplier(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Creates a new DrawableResource whose single item carries no qualifiers.
                return new DrawableResource("drawable:cloud_sun_tear", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_sun_tear.xml")));
            }
            default: {
                // Every non-zero value, such as 1 or 5, returns the Unit singleton instead of a
                // resource.
                return Unit.INSTANCE;
            }
        }
    }
}
