package app.consultation.insurance

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

internal class FragmentCardLoader(
    private val owner: InsuranceViewModel,
    private val fragment: Fragment,
) {
    suspend operator fun CoroutineScope.invoke() {
        // The loading flag is cleared only when loadAndShowNextStep returns normally.
        owner.loadingState.value = true
        owner.loadAndShowNextStep(fragment)
        owner.loadingState.value = false
    }
}
