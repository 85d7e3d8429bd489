/*
 * Returns a value chosen by kind. Kind 0 yields Unit, and any other kind builds a DrawableResource
 * keyed by its drawable id. That resource is backed by a single ResourceItem that points at the
 * XML drawable path and has an empty qualifier set.
 */
package app.forms;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class FacebookMessengerAltIcon implements Function0 {
    public final int kind;

    public FacebookMessengerAltIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                // A new ResourceItem and DrawableResource are allocated on every call, with
                // nothing cached. This branch uses the two-argument ResourceItem constructor,
                // unlike the sibling icon provider.
                ResourceItem item =
                    new ResourceItem(
                        EmptySet.INSTANCE,
                        "composeResources/galrelor.designsystem.generated.resources/drawable/facebook_messenger_alt.xml");
                return new DrawableResource("drawable:facebook_messenger_alt", SetsKt.setOf(item));
            }
        }
    }
}
