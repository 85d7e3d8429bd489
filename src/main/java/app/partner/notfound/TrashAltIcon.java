/*
 * Supplies a drawable resource descriptor on demand. Kind 0 returns Unit, and any other kind
 * builds a DrawableResource for the trash_alt vector from one ResourceItem with an empty qualifier
 * set.
 */
package app.partner.notfound;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class TrashAltIcon implements Function0 {
    public final int kind;

    public TrashAltIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // A new descriptor is built on every call, so a caller that needs a single shared
                // instance has to cache the result.
                return new DrawableResource("drawable:trash_alt", SetsKt.setOf(new ResourceItem(
                    EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/trash_alt" +
                    ".xml")));
        }
    }
}
