/*
 * Function0 whose result depends on its construction-time variant: variant 0 builds a new
 * arrow_left DrawableResource with one unqualified ResourceItem, while any other value returns a
 * newly constructed ClientSession.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import session.ClientSession;

public final class ArrowLeftIcon implements Function0 {
    /**
     * Final and set once, so every invoke on one instance returns the same kind of object.
     */
    public final int variant;

    public ArrowLeftIcon(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new DrawableResource("drawable:arrow_left", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_left.xml")));
            default:
                // Each such call constructs a separate ClientSession; nothing here keeps or reuses
                // it.
                return new ClientSession();
        }
    }
}
