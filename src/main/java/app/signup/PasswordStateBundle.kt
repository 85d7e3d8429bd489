/*
 * Immutable holder pairing password state with an EventLogger.
 */
package app.signup

import app.logging.EventLogger

class PasswordStateBundle(
    val data: PasswordData,
    val source: EventLogger
)
