/*
 * Chooses its behaviour by kind. Kind 0 returns the patient id of a PatientFileDto. Any other kind
 * passes a value built for NotificationViewModel, together with the argument, to
 * RequestBinder.bind and returns Unit.
 */
package app.patientfile

import app.di6.RequestBinder
import app.notification.NotificationViewModel
import fr.galrelor.openapi.dialogue.model.PatientFileDto

internal class SwitchFunction(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(args: Any?): Any? {
        return when (kind) {
            // An argument of another type throws ClassCastException.
            0 -> (args as PatientFileDto).patientId
            else -> {
                val module = args as Wg.a_2
                RequestBinder.bind(
                    Tg.b_2(
                        ah.c_2.e,
                        NotificationViewModel::class,
                        null,
                        ContentScreen(1),
                        Tg.d_2.Factory,
                        emptyList()
                    ),
                    module
                )
                Unit
            }
        }
    }
}
