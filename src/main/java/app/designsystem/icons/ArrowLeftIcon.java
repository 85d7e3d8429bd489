package app.designsystem.icons;

import Ce.B_2;
import Hg.L_2;
import Hg.g_2;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import session.ClientSession;

public final class ArrowLeftIcon implements Function0 {
    public final int variant;

    public ArrowLeftIcon(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 yields the arrow_left drawable; any other value builds and returns a new
        // ClientSession on every call.
        switch (this.variant) {
            case 0:
                return new g_2("drawable:arrow_left", B_2.b(new L_2(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_left.xml")));
            default:
                return new ClientSession();
        }
    }
}
