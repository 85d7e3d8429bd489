/*
 * A zero-argument provider that dispatches on kind, with each branch casting target to the type it
 * expects. Kind 0 creates an EntryViewFactory from the c_2 target's activity. Kind 1 starts the
 * login submission in a coroutine. Kind 2 clears the insurance selection and returns to the
 * landing step. Any other kind returns the arguments that a BacsMandateConfirmationActivity was
 * started with.
 */
package app.challenge

import android.os.Bundle
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationContract
import com.stripe.android.stripe3ds2.views.c_2
import compat.BundleParcels
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListFragment
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceStepState
import kotlinx.coroutines.launch
import app.login.LoginScreen

class LazyProvider0(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 ->
                EntryViewFactory(
                    (target as c_2).requireActivity(),
                )

            1 -> {
                val screen: LoginScreen = target as LoginScreen
                // submit() runs in a launched coroutine, so invoke returns Unit without waiting
                // for it to finish.
                androidx.lifecycle.o0_2
                    .a(screen)
                    .launch {
                        screen.submit()
                    }
                Unit
            }

            2 -> {
                val fragment: InsuranceListFragment = target as InsuranceListFragment
                val insuranceStepState: InsuranceStepState = fragment.getListViewModel().insuranceState
                // All three selections are cleared before navigating, so the landing step starts
                // with no insurance, coverage or beneficiary chosen.
                insuranceStepState.selectedInsurance = null
                insuranceStepState.selectedCoverage = null
                insuranceStepState.selectedBeneficiary = null
                fragment
                    .getListViewModel()
                    .navigate(FeatureKey.INSURANCE_LANDING, fragment)
                Unit
            }

            else ->
                run {
                    val activity: BacsMandateConfirmationActivity = target as BacsMandateConfirmationActivity
                    // Missing extras and a missing parcel under extra_activity_args both end in
                    // IllegalStateException, so this branch returns either the arguments or
                    // nothing at all.
                    activity
                        .intent
                        .extras
                        ?.let { extras: Bundle ->
                            BundleParcels
                                .getParcelable(extras, "extra_activity_args", BacsMandateConfirmationContract.a_2::class.java)
                        }
                        ?: throw IllegalStateException("Cannot start Bacs mandate confirmation flow without arguments")
                }
        }
}
