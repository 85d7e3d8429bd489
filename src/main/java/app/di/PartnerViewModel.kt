/*
 * Holds a partner screen's display values and lets a fragment react to the add-partner result that
 * another screen sends back.
 */
package app.di

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel

internal class PartnerViewModel : ViewModel() {
    var photo: Bitmap? = null
    var title = ""
    var subtitle = ""
    var hint = ""

    companion object {
        fun Fragment.listenForPartner(onAddPartnerResult: (Boolean) -> Unit) {
            setFragmentResultListener("ADD_PARTNER_KEY") { _, bundle ->
                val isPartnerEligible = bundle.getBoolean("PARTNER_ELIGIBILITY_KEY")
                onAddPartnerResult.invoke(isPartnerEligible)
            }
        }
    }
}
