/*
 * Supplies a drawable resource descriptor on demand. Kind 0 returns Unit; any other kind builds a
 * DrawableResource for user_arrows from a single ResourceItem with an empty qualifier set.
 */
package app.partner.notfound;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class UserArrowsIcon implements Function0 {
    public final int kind;

    public UserArrowsIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // Each call creates a fresh descriptor; the path points at the generated
                // design-system resources folder.
                return new DrawableResource("drawable:user_arrows", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE
                    ,
                    "composeResources/galrelor.designsystem.generated.resources/drawable/user_arrows.xml")));
        }
    }
}
