package app.ui.components;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import app.collections.ResourceReader;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose result type depends on kind: Unit for 0, and a DrawableResource for any other
 * value.
 */
public final class ResourceIconProvider implements Function0 {
    public final int kind;

    public ResourceIconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 0 does nothing; any other kind yields the blank clipboard drawable.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // Each call builds a new DrawableResource and calls readResource again. Nothing is
                // cached here.
                return new DrawableResource(
                    "drawable:clipboard_blank",
                    ResourceReader.readResource(new ResourceItem(
                        EmptySet.INSTANCE,
                        "composeResources/galrelor.designsystem.generated.resources/drawable/clipboard_blank.xml"
                    ))
                );
        }
    }
}
