/*
 * Returns a value chosen by id. Id 1 builds a DrawableResource for truck_loading from what
 * ResourceReader reads at the generated design-system path. Id 0 and every id other than 1 return
 * Unit.
 */
package signup.phone;

import app.collections.ResourceReader;

import resources.DrawableResource;
import resources.ResourcePath;

import com.stripe.android.view.CardNumberEditText;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ResourceIconProvider implements Function0 {
    public final int id;

    public ResourceIconProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // A new DrawableResource is built, and the path read again, on every invoke with
                // id 1; nothing is cached here.
                return new DrawableResource("drawable:truck_loading", ResourceReader.read(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/truck_loading.xml")));
            default:
                int i = CardNumberEditText.classInit;
                return Unit.INSTANCE;
        }
    }
}
