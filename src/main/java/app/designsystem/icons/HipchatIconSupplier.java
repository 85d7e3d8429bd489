package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the hipchat icon. Its path sits under the same generated designsystem resources folder
 * as its sibling suppliers.
 */
public final class HipchatIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:hipchat", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/hipchat.xml")));
    }
}
