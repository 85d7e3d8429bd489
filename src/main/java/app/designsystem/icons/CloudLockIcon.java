/*
 * Works as a Kotlin no-argument function whose result depends on caseId: case 0 builds a new
 * DrawableResource "drawable:cloud_lock" backed by one unqualified ResourceItem for
 * cloud_lock.xml, and any other caseId returns Unit.INSTANCE.
 */
package app.designsystem.icons;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CloudLockIcon implements Function0 {
    /**
     * Set once by the constructor; only the value 0 yields the drawable.
     */
    public final int caseId;

    public CloudLockIcon(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return new DrawableResource("drawable:cloud_lock", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_lock.xml")));
            default:
                return unit;
        }
    }
}
