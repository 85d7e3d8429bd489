package app.family;

import helpers.CollectionHelpers;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import resources.DrawableEntry;
import resources.ResourcePath;

/**
 * Kind 0 yields Unit; any other kind builds a new DrawableEntry on every call, with one path and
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
                return new DrawableEntry("drawable:align_right", CollectionHelpers.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/align_right.xml")));
        }
    }
}
