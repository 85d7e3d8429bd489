/*
 * Bundles the shared description state holder with the event logger used by the screen.
 */
package app.consult.description

import app.logging.EventLogger

internal class DescriptionDependencies(
    val state: DescriptionStateHolder,
    val analytics: EventLogger
)
