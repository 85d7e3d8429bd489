package ui.lambdas;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class VolleyballIcon implements Function0 {
    public final int id;

    public VolleyballIcon(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Id 0 returns Unit. Any other id builds the volleyball drawable, calling
        // ResourceReader.read again on every invoke.
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new DrawableResource("drawable:volleyball", ResourceReader.read(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/volleyball.xml")));
        }
    }
}
