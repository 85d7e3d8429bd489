/*
 * Inflates or binds fragment_document and hands the fragment its toolbar, logo image and Compose
 * host, with the inflated view as root. Because inflate goes through bind, both paths look up the
 * same three ids.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import fr.galrelor.R

/**
 * View binding of layout/fragment_document (written by hand: this build has no view-binding
 * generator).
 */
class FragmentDocumentBinding private constructor(
    private val rootView: View,
    val toolbar: MaterialToolbar,
    val logoImage: ImageView,
    val composeView: ComposeView,
) : ViewBinding {
    /**
     * This is the view bind received, which is the parent when inflate attached to it.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent true, LayoutInflater.inflate returns the parent, so bind then
         * searches the ids from the parent rather than from the layout's own root.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDocumentBinding =
            bind(inflater.inflate(R.layout.fragment_document, parent, attachToParent))

        /**
         * requireViewById throws IllegalArgumentException when an id is absent, so a layout
         * missing one fails here rather than on first use.
         */
        fun bind(root: View) = FragmentDocumentBinding(
            root,
            root.requireViewById(R.id.toolbar),
            root.requireViewById(R.id.logoImage),
            root.requireViewById(R.id.composeView),
        )
    }
}
