/*
 * A Function0 that returns Unit for $r8$classId 0. Any other id returns a new DrawableResource for
 * channel_add.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ChannelAddIconProvider implements Function0 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ChannelAddIconProvider(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return Unit.INSTANCE;
            // A new DrawableResource is built on every call. Its single ResourceItem has an empty
            // qualifier set and points at the channel_add XML path.
            default:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:channel_add", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/channel_add.xml")));
        }
    }
}
