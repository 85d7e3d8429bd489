package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import core.support.ComposeHelpersKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * The result depends on variant. 0 gives the venus drawable and anything else gives another type,
 * so callers must know which variant they built.
 */
public final class VenusIconSupplier implements Function0 {

    public final int variant;

    public VenusIconSupplier(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return new DrawableResource("drawable:venus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/venus.xml")));
            }
            default: {
                // Reached for every variant except 0, negative values included.
                return ComposeHelpersKt.createMutableState(false);
            }
        }
    }
}
