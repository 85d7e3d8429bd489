package app.family;

import helpers.CollectionHelpers;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import resources.DrawableEntry;
import resources.ResourcePath;

/**
 * Kind 0 returns Unit; any other kind returns a fresh DrawableEntry whose id and file path both
 * name align_right_justify and must stay in step.
 */
public final class AlignRightJustifyIconProvider implements Function0 {
    public final int kind;

    public AlignRightJustifyIconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new DrawableEntry("drawable:align_right_justify",
                        CollectionHelpers.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/align_right_justify.xml")));
        }
    }
}
