package app.conversation2

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import fr.galrelor.presentation.conversation.legacy.Message

@OptIn(InternalResourceApi::class)
class AppointmentMadeSerializerFactory(val kind: Int) : () -> Any? {
	override fun invoke(): Any? {
		return when (kind) {
			// The serializer of the AppointmentMade subtypes (Phone, Visio). Other kinds yield the
			// keyboard_hide drawable resource.
			0 -> Message.Event.AppointmentMade.serializer()

			else -> DrawableResource(
				"drawable:keyboard_hide",
				setOf(
					ResourceItem(
						emptySet(),
						"composeResources/galrelor.designsystem.generated.resources/drawable/keyboard_hide.xml",
					),
				),
			)
		}
	}
}
