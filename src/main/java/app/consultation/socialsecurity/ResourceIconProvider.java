/*
 * Supplier chosen by kind: kind 1 builds a new drawable resource named tumblr from a single
 * resource item that has an empty qualifier set, and every other kind returns Unit.
 */
package app.consultation.socialsecurity;

import app.collections.ResourceReader;

import com.stripe.android.view.CvcEditText;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

public final class ResourceIconProvider implements Function0 {
    public final int kind;

    public ResourceIconProvider(int kind) {
        this.kind = kind;

    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                int ignored = CvcEditText.y;
                return Unit.INSTANCE;
            }
            // A new DrawableResource is built on each call, with ResourceReader.read turning the
            // one item into the item collection the constructor takes.
            return new DrawableResource("drawable:tumblr", ResourceReader.read(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/tumblr.xml")));
        }
        return Unit.INSTANCE;
    }
}
