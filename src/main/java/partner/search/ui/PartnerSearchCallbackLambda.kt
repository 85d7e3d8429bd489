/*
 * Two callbacks in one class, chosen by kind. Kind 0 stores a picked partner's name and image on
 * the fragment's view model, then opens the success screen. Kind 1 has the notification view model
 * render its content with the given composer.
 */
package partner.search.ui

import android.graphics.Bitmap
import app.notification.NotificationViewModel
import fr.galrelor.presentation.partner.search.PartnerSearchFragment

internal class PartnerSearchCallbackLambda private constructor(
    private val kind: Int,
    private val target: Any,
) : Function2<Any?, Any?, Any> {
    /**
     * The changed argument is ignored; this always builds kind 1.
     */
    constructor(target: NotificationViewModel, changed: Int) : this(1, target)

    constructor(fragment: PartnerSearchFragment) : this(0, fragment)

    /**
     * Any kind other than 0 takes the notification branch. Arguments of the wrong type throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> {
            val name = p1 as String
            val image = p2 as Bitmap?
            val fragment = target as PartnerSearchFragment
            fragment.viewModel.partnerName = name
            fragment.viewModel.partnerImage = image
            fragment.navigateWithEligibility("partnerSuccessScreen", true)
            Unit
        }

        else -> {
            val composer = p1 as C0.i_2
            val notifViewModel = target as NotificationViewModel
            notifViewModel.renderContent(C0.N0_2.a(1), composer)
            Unit
        }
    }
}
