/*
 * Opens the country picker route and passes the field tag as a query argument.
 */
package app.forms

import androidx.navigation.NavHostController

class CountryPickerNavigator(private val navController: NavHostController) : Function1<String, Unit> {
    override fun invoke(tag: String): Unit {
        navController.navigate("CountryPicker?tag=$tag")
    }
}
