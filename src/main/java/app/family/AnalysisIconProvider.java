package app.family;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Kind 0 gives Unit; otherwise a new DrawableResource is built on each call, and its id must keep
 * naming the same file as its path.
 */
public final class AnalysisIconProvider implements Function0 {
    public final int kind;

    public AnalysisIconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new DrawableResource("drawable:analysis",
                        SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE,
                                "composeResources/galrelor.designsystem.generated.resources/drawable/analysis.xml")));
        }
    }
}
