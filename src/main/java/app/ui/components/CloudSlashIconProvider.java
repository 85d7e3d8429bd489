/*
 * A Function0 that returns Unit for $r8$classId 0. Any other id returns a new DrawableResource for
 * cloud_slash.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CloudSlashIconProvider implements Function0 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ CloudSlashIconProvider(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return Unit.INSTANCE;
            // Each call creates a fresh resource object with one ResourceItem, which has no
            // qualifiers and points at the cloud_slash XML path.
            default:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:cloud_slash", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_slash.xml")));
        }
    }
}
