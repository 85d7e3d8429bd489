/*
 * Supplies, by the classId fixed at construction, either OwnershipRefresh.Status.a() for 0 or, for
 * every other value, a g_2 built from the html5 drawable key and its generated XML path.
 */
package designsystem.icons;

import Ce.B_2;

import Hg.L_2;
import Hg.g_2;

import com.stripe.android.financialconnections.model.OwnershipRefresh;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class OwnershipRefreshStatusSupplier implements Function0 {
    public final int classId;

    public OwnershipRefreshStatusSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // Status.a() is called on each invoke; no result is kept between calls.
                return OwnershipRefresh.Status.a();
            default:
                // Every nonzero classId, negatives included, ends here, and each call builds a new
                // object.
                return new g_2("drawable:html5",
                        B_2.b(new L_2(EmptySet.INSTANCE,
                        "composeResources/acmeclinic.designsystem.generated.resources/drawable/html5.xml")));
        }
    }
}
