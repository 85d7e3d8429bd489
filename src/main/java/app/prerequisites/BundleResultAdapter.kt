/*
 * Puts two unrelated two-argument callbacks behind one function type. The constructor used fixes
 * the mode, and invoke casts its arguments to match that mode. Mode 0 passes a fragment result's
 * "done" flag to an OfferVisibilityObserver. Mode 1 renders a ProfileContainerViewModel screen
 * with the given Composer.
 */
package app.prerequisites

import android.os.Bundle
import app.ixdano.offer.OfferVisibilityObserver
import app.settings.profile.ProfileContainerViewModel
import core.support.ChangedFlags
import core.support.Composer

class BundleResultAdapter : (Any?, Any?) -> Unit {
    // 0: fragment result listener, 1: composable content
    private val kind: Int
    private val target: Any

    constructor(i: Int, b1: ProfileContainerViewModel) {
        kind = 1
        target = b1
    }

    constructor(b1: OfferVisibilityObserver) {
        kind = 0
        target = b1
    }

    override fun invoke(o: Any?, o1: Any?) {
        when (kind) {
            0 -> {
                val s = o as String
                val bundle = o1 as Bundle
                // A bundle without a "done" entry reads as false, so the observer still gets a
                // value.
                val b1 = bundle.getBoolean("done", false)
                (target as OfferVisibilityObserver).invoke(b1)
            }
            else -> {
                val composer = o as Composer
                o1 as Int
                val flags = ChangedFlags.update(1)
                (target as ProfileContainerViewModel).renderScreen(flags, composer)
            }
        }
    }
}
