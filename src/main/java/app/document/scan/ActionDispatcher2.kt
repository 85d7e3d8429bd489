/*
 * Groups three one-argument actions under a kind switch. Kind 1 sets navigation options to pop the
 * back stack to the "insLoading" route. Any other kind returns a form entry's value only when the
 * entry is complete, and null otherwise. Kinds 0 and 1 return Unit.
 */
package app.document.scan

import app.formentries.FormFieldEntry
import app.navigation.NavigationOptions
import app.navigation.PopUpOptions
import app.routes.PopUpToConfigurator
import app.text.StringUtils
import kotlin.Unit

class ActionDispatcher2(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Int
            }
            1 -> {
                // Pops the back stack up to the "insLoading" route
                val options = p1 as NavigationOptions
                val function = PopUpToConfigurator()
                // A blank route is rejected before any option is written.
                if (StringUtils.isBlank("insLoading")) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                options.popUpToRoute = "insLoading"
                options.popUpToId = -1
                options.inclusive = false
                val popUpOptions = PopUpOptions()
                function.invoke(popUpOptions)
                // Copying back from a fresh PopUpOptions after the configurator runs means
                // inclusive and saveState end up as the configurator set them, replacing the false
                // written above.
                options.inclusive = popUpOptions.inclusive
                options.saveState = popUpOptions.saveState
            }
            else -> {
                return (p1 as FormFieldEntry).let { entry -> if (entry.isComplete) entry.value else null }
            }
        }
        return Unit
    }
}
