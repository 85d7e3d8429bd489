package app.countrypicker;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class IconProvider implements Function0 {
    public final int kind;

    public IconProvider(int kind) {
        this.kind = kind;
    }


    // Kind 0 creates a boolean state set to false; any other kind builds the ellipsis drawable resource.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return C0.p1_2.f(Boolean.FALSE);
            default:
                // This path and the key on the next line name the same drawable; change both
                // together. A new resource object is built on every call.
                Hg.L_2 path = new Hg.L_2(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/elipsis_double_v_alt.xml");

                return new Hg.g_2("drawable:elipsis_double_v_alt", Ce.B_2.b(path));
        }
    }
}
