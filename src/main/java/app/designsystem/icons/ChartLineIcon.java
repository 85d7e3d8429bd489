/*
 * Works as a Kotlin no-argument function whose result depends on caseId: case 0 builds a new
 * DrawableResource "drawable:chart_line" backed by one unqualified ResourceItem for
 * chart_line.xml, and any other caseId returns FallbackValue.INSTANCE.
 */
package app.designsystem.icons;

import fallback.FallbackValue;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.SetsKt;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ChartLineIcon implements Function0 {
    /**
     * Set once by the constructor; only the value 0 yields the drawable.
     */
    public final int caseId;

    public ChartLineIcon(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        switch (i) {
            case 0:
                return new DrawableResource("drawable:chart_line", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/chart_line.xml")));
            default:
                return FallbackValue.INSTANCE;
        }
    }
}
