/*
 * Supplies, by the classId fixed at construction, either the result of
 * BalanceRefresh.BalanceRefreshStatus.a() for 0 or, for any other value, a g_2 built from the
 * html3_alt drawable key and its generated XML path.
 */
package designsystem.icons;

import Ce.B_2;

import Hg.L_2;
import Hg.g_2;

import com.stripe.android.financialconnections.model.BalanceRefresh;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class BalanceRefreshStatusSupplier implements Function0 {
    public final int classId;

    public BalanceRefreshStatusSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // Calls a() on the nested type on every invoke; nothing is cached here.
                return BalanceRefresh.BalanceRefreshStatus.a();
            default:
                // Negative ids land here as well, and a new object is built per call.
                return new g_2("drawable:html3_alt",
                        B_2.b(new L_2(EmptySet.INSTANCE,
                        "composeResources/acmeclinic.designsystem.generated.resources/drawable/html3_alt.xml")));
        }
    }
}
