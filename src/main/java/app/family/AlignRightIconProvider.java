package app.family;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Kind 0 yields Unit; any other kind builds a new DrawableResource on every call, with one path and
 * an empty set.
 */
public final class AlignRightIconProvider implements Function0 {
    public final int kind;

    public AlignRightIconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new DrawableResource("drawable:align_right", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/align_right.xml")));
        }
    }
}
