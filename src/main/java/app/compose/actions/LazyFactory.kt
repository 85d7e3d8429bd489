/*
 * Builds one of three values on each call, chosen by the kind given at construction: kind 0 yields
 * Unit, kind 1 a polymorphic serializer for the Message.Event sealed hierarchy, and any other kind
 * a drawable resource descriptor for the keyboard_alt icon. Kinds other than 0 create a fresh
 * object on each invoke, so callers wanting one shared instance must keep the result themselves.
 */
package app.compose.actions

import fr.galrelor.presentation.conversation.legacy.Message
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Both opt-ins are required because the SealedClassSerializer, DrawableResource and ResourceItem
 * constructors are marked as internal library APIs.
 */
@OptIn(InternalResourceApi::class, InternalSerializationApi::class)
class LazyFactory(
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            Unit
        }
        1 -> {
            // Subclasses and serializers are paired by index, so both arrays must list the same
            // thirteen classes in the same order; a Message.Event subclass missing here cannot be
            // encoded or decoded through this serializer.
            SealedClassSerializer(
                "fr.galrelor.presentation.conversation.legacy.Message.Event",
                Message.Event::class,
                arrayOf(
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
                    Message.Event.VisioPatientIn::class
                ),
                arrayOf(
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
                    Message.Event.VisioPatientIn.serializer()
                )
            )
        }
        else -> {
            // The single ResourceItem has no qualifiers, so this one XML file serves every
            // configuration.
            DrawableResource(
                "drawable:keyboard_alt",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/galrelor.designsystem.generated.resources/drawable/keyboard_alt.xml"
                    )
                )
            )
        }
    }
}
