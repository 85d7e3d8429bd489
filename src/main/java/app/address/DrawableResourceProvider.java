package app.address;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 returns Unit. Any other kind builds a new Hg.g_2 for the horizontal_align_right drawable
 * on every call.
 */
public final class DrawableResourceProvider implements Function0 {
    public final int kind;

    public DrawableResourceProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new Hg.g_2("drawable:horizontal_align_right", Ce.B_2.b(new Hg.L_2(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/horizontal_align_right.xml")));
        }
    }
}
