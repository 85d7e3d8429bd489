/*
 * Function0 whose result depends on the variant passed at construction, returning a new vk_alt
 * DrawableResource with one ResourceItem that has an empty qualifier set for 0, and Unit for other
 * values.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

import com.stripe.android.view.BecsDebitBsbEditText;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class VkAltIcon implements Function0 {
    /**
     * Final and set only by the constructor, so one instance always follows the same branch of
     * invoke, and the result must be checked by type because invoke returns Object.
     */
    public final int variant;

    public VkAltIcon(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 yields the vk_alt drawable; any other value reads BecsDebitBsbEditText.$stable,
        // discards it, and returns Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                return new DrawableResource("drawable:vk_alt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/vk_alt.xml")));
            default:
                int i = BecsDebitBsbEditText.$stable;
                return Unit.INSTANCE;
        }
    }
}
