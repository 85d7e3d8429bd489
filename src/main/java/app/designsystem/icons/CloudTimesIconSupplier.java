/*
 * Returns either the cloud_times drawable resource or Kotlin's Unit, chosen by the integer fixed
 * at construction; invoke's Object result depends on that choice.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CloudTimesIconSupplier implements Function0 {

    /**
     * Set in the constructor and never changed; 0 selects the drawable.
     */
    public final int variant;

    public CloudTimesIconSupplier(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Builds a new DrawableResource around one unqualified XML item.
                return new DrawableResource("drawable:cloud_times", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_times.xml")));
            }
            default: {
                // Any other value, for example -1, returns Unit.INSTANCE rather than a
                // DrawableResource.
                return Unit.INSTANCE;
            }
        }
    }
}
