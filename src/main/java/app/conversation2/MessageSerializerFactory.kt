package app.conversation2

import Hg.L_2
import Hg.g_2
import Yf.i_2
import fr.galrelor.presentation.conversation.legacy.Message

/**
 * kind 0 builds the serializer for Message and its subtypes. Any other kind builds the
 * key_skeleton_alt drawable resource.
 */
class MessageSerializerFactory(val kind: Int) : () -> Any? {
	override fun invoke(): Any? {
		return when (kind) {
			// The subtype array and the serializer array list the same classes in the same order.
			// When adding a Message subtype, add both entries at the same position.
			0 -> i_2(
				"fr.galrelor.presentation.conversation.legacy.Message",
				Message::class,
				arrayOf(
					Message.Answer::class,
					Message.CallAppointment::class,
					Message.ConsultationReport::class,
					Message.Event.AppointmentCancelled::class,
					Message.Event.AppointmentMade.Phone::class,
					Message.Event.AppointmentMade.Visio::class,
					Message.Event.CallFailed::class,
					Message.Event.CallMeAt::class,
					Message.Event.CallSuccess::class,
					Message.Event.Close::class,
					Message.Event.Consent::class,
					Message.Event.InProgress::class,
					Message.Event.Reopen::class,
					Message.Event.Transfer::class,
					Message.Event.VisioEnd::class,
					Message.Event.VisioPatientIn::class,
					Message.Ins::class,
					Message.Question::class,
					Message.Survey::class,
					Message.VisioInvitation::class,
				),
				arrayOf(
					Message.Answer.serializer(),
					Message.CallAppointment.serializer(),
					Message.ConsultationReport.serializer(),
					Message.Event.AppointmentCancelled.serializer(),
					Message.Event.AppointmentMade.Phone.serializer(),
					Message.Event.AppointmentMade.Visio.serializer(),
					Message.Event.CallFailed.serializer(),
					Message.Event.CallMeAt.serializer(),
					Message.Event.CallSuccess.serializer(),
					Message.Event.Close.serializer(),
					Message.Event.Consent.serializer(),
					Message.Event.InProgress.serializer(),
					Message.Event.Reopen.serializer(),
					Message.Event.Transfer.serializer(),
					Message.Event.VisioEnd.serializer(),
					Message.Event.VisioPatientIn.serializer(),
					Message.Ins.serializer(),
					Message.Question.serializer(),
					Message.Survey.serializer(),
					Message.VisioInvitation.serializer(),
				),
				arrayOf<Annotation>(),
			)

			else -> g_2(
				"drawable:key_skeleton_alt",
				setOf(
					L_2(
						emptySet(),
						"composeResources/galrelor.designsystem.generated.resources/drawable/key_skeleton_alt.xml",
					),
				),
			)
		}
	}
}
