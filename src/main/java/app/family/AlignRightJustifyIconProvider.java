package app.family;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Kind 0 returns Unit; any other kind returns a fresh DrawableResource whose id and file path both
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
                return new DrawableResource("drawable:align_right_justify",
                        SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/align_right_justify.xml")));
        }
    }
}
