package app.conversation2

import Hg.L_2
import Hg.g_2
import Yf.i_2
import fr.galrelor.presentation.conversation.legacy.Message

class AppointmentMadeSerializerFactory(val kind: Int) : () -> Any? {
	override fun invoke(): Any? {
		return when (kind) {
			// Covers only the Phone and Visio subtypes, and its two arrays must stay in the same
			// order. Other kinds yield the keyboard_hide drawable resource.
			0 -> i_2(
				"fr.galrelor.presentation.conversation.legacy.Message.Event.AppointmentMade",
				Message.Event.AppointmentMade::class,
				arrayOf(
					Message.Event.AppointmentMade.Phone::class,
					Message.Event.AppointmentMade.Visio::class,
				),
				arrayOf(
					Message.Event.AppointmentMade.Phone.serializer(),
					Message.Event.AppointmentMade.Visio.serializer(),
				),
				arrayOf<Annotation>(),
			)

			else -> g_2(
				"drawable:keyboard_hide",
				setOf(
					L_2(
						emptySet(),
						"composeResources/galrelor.designsystem.generated.resources/drawable/keyboard_hide.xml",
					),
				),
			)
		}
	}
}
