/*
 * Inflates or binds fragment_visio and exposes its seven views, found by id, for the video call
 * screen, with the inflated view as root. Both inflate and bind end in the same lookups, so a
 * layout built either way gives the same fields.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.twilio.video.VideoView
import fr.galrelor.R

/**
 * View binding of layout/fragment_visio (written by hand: this build has no view-binding
 * generator).
 */
class FragmentVisioBinding private constructor(
    private val rootView: View,
    val toolbar: MaterialToolbar,
    val remoteVideo: VideoView,
    val statusText: TextView,
    val progressBarVisioReconnecting: ProgressBar,
    val mic: ImageView,
    val cameraSwitch: ImageView,
    val navigateUp: ImageView,
) : ViewBinding {
    /**
     * This is the view bind received, so it is the parent when inflate attached the layout to it.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent true the inflater returns the parent, and every id below is then
         * searched from the parent's tree.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVisioBinding =
            bind(inflater.inflate(R.layout.fragment_visio, parent, attachToParent))

        /**
         * The arguments follow the constructor's order; requireViewById throws
         * IllegalArgumentException for any id the layout lacks, so a renamed id fails at binding
         * time.
         */
        fun bind(root: View) = FragmentVisioBinding(
            root,
            root.requireViewById(R.id.toolbar),
            root.requireViewById(R.id.remoteVideo),
            root.requireViewById(R.id.statusText),
            root.requireViewById(R.id.progressBarVisioReconnecting),
            root.requireViewById(R.id.mic),
            root.requireViewById(R.id.cameraSwitch),
            root.requireViewById(R.id.navigateUp),
        )
    }
}
