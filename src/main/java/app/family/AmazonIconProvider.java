package app.family;

import helpers.CollectionHelpers;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import resources.DrawableEntry;
import resources.ResourcePath;

/**
 * Kind 0 yields Unit; any other kind builds a new DrawableEntry per call, so the id and its single
 * path must name the same file.
 */
public final class AmazonIconProvider implements Function0 {
    public final int kind;

    public AmazonIconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new DrawableEntry("drawable:amazon",
                        CollectionHelpers.setOf(new ResourcePath(EmptySet.INSTANCE,
                                "composeResources/galrelor.designsystem.generated.resources/drawable/amazon.xml")));
        }
    }
}
