/*
 * Registers three named routes, form, insuranceIdInfo and patientIdInfo, on the builder it is
 * invoked with. Each route is bound to its own destination object built around the shared
 * callbacks, and as a one-argument function an instance can be passed wherever a builder lambda is
 * expected.
 */
package app.consultation.ui2

import K0.b_2
import U2.S_2
import U2.V_2
import W2.t_2
import fr.galrelor.presentation.ixdano.insurance.form.full.IxdaNoInsuranceFormFragment

class InsuranceFormNavGraph(
    private val fragment: IxdaNoInsuranceFormFragment,
    private val callbacks: V_2
) : Function1<S_2, Unit> {
    override fun invoke(builder: S_2) {
        t_2.a(builder, "form", null, b_2(-1902811817, true, fr.galrelor.presentation.ixdano.insurance.form.full.ViewModelDestination(callbacks)), 254)

        t_2.a(builder, "insuranceIdInfo", null, b_2(1864106304, true, fr.galrelor.presentation.ixdano.insurance.form.full.FormCloseDestination(callbacks)), 254)

        t_2.a(builder, "patientIdInfo", null, b_2(484320991, true, fr.galrelor.presentation.ixdano.insurance.form.full.SecondaryCloseDestination(callbacks)), 254)
    }
}
