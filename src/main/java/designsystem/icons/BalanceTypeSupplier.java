/*
 * Supplies, by the classId fixed at construction, either Balance.Type.a() for 0 or, for every
 * other id, a g_2 built from the html3 drawable key and its generated XML path.
 */
package designsystem.icons;

import Ce.B_2;

import Hg.L_2;
import Hg.g_2;

import com.stripe.android.financialconnections.model.Balance;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class BalanceTypeSupplier implements Function0 {
    public final int classId;

    public BalanceTypeSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // a() on the nested Type is called anew on each invoke.
                return Balance.Type.a();
            default:
                // Any nonzero classId, negatives included, reaches this branch and gets a fresh
                // object.
                return new g_2("drawable:html3",
                        B_2.b(new L_2(EmptySet.INSTANCE,
                        "composeResources/acmeclinic.designsystem.generated.resources/drawable/html3.xml")));
        }
    }
}
