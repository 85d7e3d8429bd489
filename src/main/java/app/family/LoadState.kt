/*
 * Suspending helper that sends an invitation through the view model's navigator.
 */
package app.family

suspend fun loadState(state: SettingsViewModel) {
    state.navigator.sendInvitation()
}
