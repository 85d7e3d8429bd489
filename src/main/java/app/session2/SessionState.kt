/*
 * Holds the observable flags and error text shared by the session code; SessionManager writes
 * loggedIn, refreshing and loading here.
 */
package app.session2

import kotlinx.coroutines.flow.MutableStateFlow

class SessionState {
    val loggedIn = MutableStateFlow(false)
    val refreshing = MutableStateFlow(false)
    val loading = MutableStateFlow(false)
    val invalidating = MutableStateFlow(false)
    val errorMessage = MutableStateFlow("")
}
