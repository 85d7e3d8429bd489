package app.icons;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import app.collections.ResourceReader;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class UsersAltProvider implements Function0 {

    public final int kind;

    public UsersAltProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the shared defaults instance. Any other value builds a new drawable
        // resource on every call, with an empty set and a fixed path.
        switch (this.kind) {
            case 0:
                return UsersAltDefaults.INSTANCE;
            default:
                return new DrawableResource("drawable:users_alt", ResourceReader.itemsOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/users_alt.xml")));
        }
    }
}
