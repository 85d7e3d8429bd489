/*
 * Single-argument callback whose behaviour is picked by kind: kind 0 opens an attachment closeup
 * from the given fragment, and any other kind hands the given text back.
 */
package app.conversation2

import app.di3.TextInputModel
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.attachment.AttachmentCloseupFragment
import fr.galrelor.presentation.conversation.legacy.ContinueFragment

class FragmentActionFunction(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // value must be an Attachment.Supported here, or the cast throws ClassCastException.
            0 -> {
                val fragment = target as ContinueFragment
                // The child fragment manager hosts the closeup, so it lives inside this fragment.
                fragment.childFragmentManager.let { fragmentManager ->
                    AttachmentCloseupFragment.show(
                        fragmentManager = fragmentManager,
                        attachment = value as Attachment.Supported,
                    )
                }
                return Unit
            }

            else -> {
                // value must be a String; the same string is returned unchanged.
                val text = value as String
                (target as TextInputModel).formatter
                return text
            }
        }
    }
}
