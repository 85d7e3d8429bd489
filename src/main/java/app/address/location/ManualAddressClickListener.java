/*
 * Click handler for choosing manual address entry. It logs an analytics event, then navigates from
 * the fragment's nav controller to the address input destination with an empty argument bundle and
 * no navigation options.
 */
package app.address.location;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import android.os.Bundle;
import android.view.View;

import app.logging.EventLogger;

import fr.galrelor.R;
import fr.galrelor.presentation.addressInput.AddressInputHolder;
import fr.galrelor.presentation.addressInput.AddressMethodChoiceFragment;

public final class ManualAddressClickListener implements View.OnClickListener {
    public final AddressMethodChoiceFragment fragment;

    public ManualAddressClickListener(AddressMethodChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EventLogger.INSTANCE.logEvent("ToDoClickManualAddress");
        // NavHostFragment.findNavController throws if the fragment is not inside a navigation
        // host, so the event is already logged when that happens.
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        AddressInputHolder.Companion.getClass();
        Bundle bundle = new Bundle();
        findNavController.getClass();
        findNavController.navigate(R.id.address_input, bundle, null);
    }
}
