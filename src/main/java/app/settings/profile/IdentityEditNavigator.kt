/*
 * Navigates to the identity edit settings route, with the given string appended as its argument.
 */
package app.settings.profile

import androidx.navigation.NavHostController

class IdentityEditNavigator(private val navigator: NavHostController): Function1<String, Unit> {
  override fun invoke(it: String) {
    navigator.navigate("settingsIdentityEdit/" + it)
  }
}
