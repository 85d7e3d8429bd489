/*
 * Function1 that takes a Boolean, clears the funnel view model's inseePickerValue, and then
 * navigates to the route inseePicker/true or inseePicker/false.
 */
package app.callbacks2;

import androidx.navigation.NavController;

import fr.galrelor.presentation.ins.InsFunnelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InseePickerToggle implements Function1 {
    public final InsFunnelViewModel funnelViewModel;
    public final NavController navController;

    public InseePickerToggle(InsFunnelViewModel funnelViewModel, NavController navController) {
        this.funnelViewModel = funnelViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Cleared before navigate, so any code reading inseePickerValue after this navigation sees
        // null until it is set again.
        this.funnelViewModel.inseePickerValue = null;
        String route = "inseePicker/" + booleanValue;
        this.navController.navigate(route);
        return Unit.INSTANCE;
    }
}
