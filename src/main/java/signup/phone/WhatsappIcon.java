/*
 * Supplies either Unit or the whatsapp DrawableResource from the design-system generated
 * resources, chosen by the id fixed at construction.
 */
package signup.phone;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class WhatsappIcon implements Function0 {
    public final int id;

    public WhatsappIcon(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Id 0 returns Unit. Any other id builds the whatsapp drawable anew on every invoke.
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            default:
                // The only ResourceItem has an empty qualifier set, and setOf wraps just that one
                // item.
                return new DrawableResource("drawable:whatsapp", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/whatsapp.xml")));
        }
    }
}
