/*
 * Lazily yields the arrow_up drawable as a DrawableResource, selected by a kind fixed at
 * construction. Unlike the down arrow, only kind 0 returns Unit; every other kind, including
 * negative values, builds the icon.
 */
package app.settings.profile;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowUpIconProvider implements Function0 {
    /**
     * Chooses the branch in invoke(): 0 gives Unit, for example 1 or -1 gives the drawable.
     */
    public final int kind;
    
    public ArrowUpIconProvider(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        Object drawableResource;
        switch (kind) {
            case 0 :
                drawableResource = Unit.INSTANCE;
                break;
            default:
                // A fresh resource object is created on every invocation, with no qualifiers on
                // its single item.
                drawableResource = new DrawableResource("drawable:arrow_up",
                                                        SetsKt.setOf(
                                                            new ResourceItem(
                                                                EmptySet.INSTANCE,
                                                             "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_up.xml"
                                                            , -1L, -1L)
                                                        )
                );
        }
        return drawableResource;
    }
}
