/*
 * Packs two callbacks into one two-argument function object and picks the behaviour by the mode
 * its constructor sets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import fr.galrelor.presentation.home.dashboard.DashboardFragment
import app.compose.lambda.SectionRenderer

// Mode 0 handles the fragment result of the dashboard, mode 1 re-renders a section for the given text.
class HomeCallbacks : Function2<Any?, Any?, Unit> {
    val mode: Int
    val target: Any

    constructor(fragment: DashboardFragment) {
        mode = 0
        target = fragment
    }

    constructor(text: String, flags: Int) {
        mode = 1
        target = text
    }

    /**
     * Mode 0 ignores both arguments and sets the enabled flag on the repository's session state;
     * mode 1 passes the stored text and the first argument, cast to a Composer, to
     * SectionRenderer.
     */
    override fun invoke(first: Any?, second: Any?): Unit {
        when (mode) {
            0 -> {
                val fragment = target as DashboardFragment
                fragment.viewModel.repository.sessionState.apply { enabled = true }
            }
            else -> {
                SectionRenderer(target as String, first as Composer, updateChangedFlags(1))
            }
        }
        return Unit
    }
}
