/*
 * Factory picked by kind: kind 0 yields the Message serializer, and any other kind yields the
 * key_skeleton_alt drawable from the design-system generated resources.
 */
package app.conversation2

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import fr.galrelor.presentation.conversation.legacy.Message

/**
 * Opt-in is required because DrawableResource and ResourceItem are built directly here.
 */
@OptIn(InternalResourceApi::class)
class MessageSerializerFactory(val kind: Int) : () -> Any? {
	override fun invoke(): Any? {
		return when (kind) {
			0 -> Message.serializer()

			else -> DrawableResource(
				"drawable:key_skeleton_alt",
				setOf(
					ResourceItem(
						emptySet(),
						"composeResources/galrelor.designsystem.generated.resources/drawable/key_skeleton_alt.xml",
					),
				),
			)
		}
	}
}
