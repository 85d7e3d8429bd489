/*
 * A zero-argument callback whose result depends on kind: kind 0 hides a chat view-model state's
 * visibility flag and returns Unit, and any other kind turns a family-member form's member list
 * into LabeledTextItem rows.
 */
package app.compose.actions

import app.images.DrawableImages
import app.images.ImageDecoder
import app.ui.components.LabeledTextItem
import familymember.compose.FamilyMemberRecord
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState

class ActionSupplier(
    private val owner: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (owner as ChatViewModelState).visibility.value = false
                return Unit
            }

            else -> {
                val formState = owner as FamilyMemberFormState
                val dialogue = formState.viewState
                val context = formState.context
                val drawable = androidx.core.content.ContextCompat.getDrawable(context, 2131231306)
                // The icon is resolved once per call, so every item shares it. A missing drawable
                // gives every item a null icon.
                val iconResource = if (drawable != null) ImageDecoder.toIconResource(DrawableImages.fromDrawable(drawable)) else null
                val familyMembers = dialogue.familyMembers.value as Iterable<*>
                // Only the first member gets the tag label; the selected index is highlighted.
                return familyMembers.mapIndexed { index, member ->
                    val name = (member as FamilyMemberRecord).lastName
                    val tag: String = if (index == 0) context.getString(2132083405) else ""
                    // The selection is read again for each member. With members [A, B, C] and a
                    // value of 1, only B is marked selected, and a null value selects none.
                    val selectedIndex = dialogue.selectedMemberName.value as Int?
                    val selected = selectedIndex != null && selectedIndex == index
                    LabeledTextItem(iconResource, name, tag, selected, true)
                }
            }
        }
    }
}
