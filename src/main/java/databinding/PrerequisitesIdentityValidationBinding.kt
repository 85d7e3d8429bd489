/*
 * Inflates prerequisites_identity_validation_consultation and wraps the toolbar, the attachment
 * list, the add-attachment button and the progress confirm button. The constructor is private and
 * the lookups sit inside inflate, so inflating is the only way to get this binding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import fr.galrelor.R
import fr.galrelor.legacy.design.ProgressIndicatorButton

/** View binding of layout prerequisites_identity_validation_consultation (written by hand: the build generates none). */
class PrerequisitesIdentityValidationBinding private constructor(
    private val rootView: View,
    val toolbarPrerequisitesIdentityValidation: MaterialToolbar,
    val attachmentList: RecyclerView,
    val buttonPrerequisitesIdentityValidationAttachment: MaterialButton,
    val buttonPrerequisitesIdentityValidationConfirm: ProgressIndicatorButton,
) : ViewBinding {
    /**
     * The view the inflater returned: the layout's own root, or the parent when attachToParent is
     * true.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * A view inflated elsewhere can't be wrapped, because no companion function takes an
         * existing view.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PrerequisitesIdentityValidationBinding {
            // With attachToParent true this is the parent, so the lookups below search the
            // parent's whole tree.
            val root = inflater.inflate(R.layout.prerequisites_identity_validation_consultation, parent, attachToParent)
            // Each lookup names its view type explicitly; requireViewById throws
            // IllegalArgumentException when the layout has no view with that id.
            return PrerequisitesIdentityValidationBinding(
                root,
                root.requireViewById<MaterialToolbar>(R.id.toolbar_prerequisites_identity_validation),
                root.requireViewById<RecyclerView>(R.id.attachment_list),
                root.requireViewById<MaterialButton>(R.id.button_prerequisites_identity_validation_attachment),
                root.requireViewById<ProgressIndicatorButton>(R.id.button_prerequisites_identity_validation_confirm),
            )
        }
    }
}
