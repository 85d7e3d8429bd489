/*
 * Session callback that ignores its argument and does nothing.
 */
package app.otp.signup

import app.session.Session

val NoOpEventHandler: (Session) -> Unit = {}
