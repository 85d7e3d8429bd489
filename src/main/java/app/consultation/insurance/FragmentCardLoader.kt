/*
 * Raises the owner's loading flag, loads and shows the next step for the held fragment, then
 * lowers the flag, as a suspending coroutine block.
 */
package app.consultation.insurance

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

internal class FragmentCardLoader(
    private val owner: InsuranceViewModel,
    private val fragment: Fragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner._loading.value = true
        owner.loadAndShowNextStep(fragment)
        owner._loading.value = false
    }
}
