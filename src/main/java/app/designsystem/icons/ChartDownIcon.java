package app.designsystem.icons;

import Ce.B_2;
import Hg.L_2;
import Hg.g_2;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Key suffix and XML file name must both read "chart_down"; each call builds a fresh object.
 */
public final class ChartDownIcon implements Function0 {
    @Override
    public final Object invoke() {
        return new g_2("drawable:chart_down", B_2.b(new L_2(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/chart_down.xml")));
    }
}
