/*
 * Supplies the _18_plus drawable resource, building a new DrawableResource each time invoke runs.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class Plus18IconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Both id and file start with an underscore: "drawable:_18_plus" pairs with _18_plus.xml.
        return new DrawableResource("drawable:_18_plus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/_18_plus.xml")));
    }
}
