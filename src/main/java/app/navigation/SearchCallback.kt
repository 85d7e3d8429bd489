package app.navigation

import androidx.navigation.NavController

/** The search screen's action (BirthDateScreen's birth-place search): back to the step that opened it. The kind is kept as passed. */
class SearchCallback(private val navigator: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.navigateUp()
    }
}
