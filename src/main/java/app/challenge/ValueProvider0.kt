/*
 * A zero-argument provider with two branches. Kind 0 returns a string read from the c_2 fragment's
 * J data, and falls back to "" when e or its a is null. Any other kind returns the ActivityOwner
 * for an InsuranceListFragment's activity.
 */
package app.challenge

import androidx.fragment.app.Fragment
import com.stripe.android.stripe3ds2.views.c_2
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListFragment
import owner.ActivityOwner

class ValueProvider0(
    val kind: Int,
    val fragment: Fragment,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // A null J throws instead of taking the "" fallback.
                val cresData = (fragment as c_2).J
                    ?: throw UninitializedPropertyAccessException("lateinit property cresData has not been initialized")
                cresData.e
                    ?.a
                    ?: ""
            }

            else ->
                ActivityOwner
                    .from((fragment as InsuranceListFragment).activity)
        }
}
