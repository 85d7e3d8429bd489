package app.sheet2;

import app.collections.ResourceReader;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Index 0 yields Unit. Any other index, negative included, loads the trophy drawable.
 */
public final class TrophyIconProvider implements Function0 {
    public final int index;

    public TrophyIconProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return Unit.INSTANCE;
            default:
                // A new resource object is built on every call. Nothing here caches it.
                return new DrawableResource("drawable:trophy", ResourceReader.load(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/trophy.xml")));
        }
    }
}
