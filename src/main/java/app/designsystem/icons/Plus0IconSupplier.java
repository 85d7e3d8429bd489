/*
 * Supplies the _0_plus drawable resource as a new DrawableResource constructed on each call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class Plus0IconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // The id and file keep the leading underscore: "drawable:_0_plus" pairs with _0_plus.xml.
        return new DrawableResource("drawable:_0_plus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/_0_plus.xml")));
    }
}
