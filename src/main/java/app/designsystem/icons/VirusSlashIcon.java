package app.designsystem.icons;

import Ce.B_2;
import Hg.L_2;
import Hg.g_2;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class VirusSlashIcon implements Function0 {
    public final int variant;

    public VirusSlashIcon(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 yields the virus_slash drawable; any other value, negatives included,
        // yields Unit.INSTANCE instead.
        switch (this.variant) {
            case 0:
                return new g_2("drawable:virus_slash", B_2.b(new L_2(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/virus_slash.xml")));
            default:
                return Unit.INSTANCE;
        }
    }
}
