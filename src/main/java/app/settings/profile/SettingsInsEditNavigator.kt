/*
 * Navigates to the "settingsInsEdit/" route with the string appended, so "42" gives
 * "settingsInsEdit/42".
 */
package app.settings.profile

import androidx.navigation.NavHostController

class SettingsInsEditNavigator(
    private val navigator: NavHostController,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        navigator.navigate("settingsInsEdit/".plus(it))
    }
}
