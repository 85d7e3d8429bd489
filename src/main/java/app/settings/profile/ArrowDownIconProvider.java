/*
 * Lazily yields the arrow_down drawable as a Compose resources DrawableResource, selected by an
 * integer kind fixed at construction. Only kind 1 builds the resource; kind 0 and every other
 * value return Unit, so callers must pass 1 to get an icon.
 */
package app.settings.profile;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowDownIconProvider implements Function0 {
    /**
     * Chooses the branch taken in invoke(); for example 1 gives the drawable, 2 gives Unit.
     */
    public final int kind;
    
    public ArrowDownIconProvider(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        Object drawableResource;
        switch (kind) {
            case 0 :
                drawableResource = Unit.INSTANCE;
                break;
            case 1 :
                // A new DrawableResource is built on each call; its single ResourceItem has an
                // empty qualifier set and passes -1 for both trailing long arguments.
                drawableResource = new DrawableResource("drawable:arrow_down",
                                                        SetsKt.setOf(
                                                            new ResourceItem(
                                                                EmptySet.INSTANCE,
                                                             "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_down.xml"
                                                            , -1L, -1L)
                                                        )
                );
                break;
            default:
                drawableResource = Unit.INSTANCE;
        }
        return drawableResource;
    }
}
