/*
 * Receives the address chosen on an autocomplete screen and turns it into a location effect on the
 * fragment's view model. A non-null result is copied into a ValidState and offered as
 * LocationFound. If building or offering that effect throws, the failure is logged together with
 * the result, and LocationFailed is offered instead.
 */
package app.address.location;

import androidx.activity.result.ActivityResultCallback;

import app.log.Logger2;

import fr.galrelor.presentation.addressInput.AddressInput;
import fr.galrelor.presentation.addressInput.AddressLocationViewModel;
import fr.galrelor.presentation.addressInput.AddressMethodChoiceFragment;
import fr.galrelor.presentation.addressInput.AutocompleteContract;

public final class AutocompleteResultHandler implements ActivityResultCallback<AutocompleteContract.AddressResult> {
    public final AddressMethodChoiceFragment fragment;

    public AutocompleteResultHandler(AddressMethodChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(AutocompleteContract.AddressResult addressResult) {
        // A null result is ignored, and no effect of either kind is offered.
        if (addressResult != null) {
            AddressLocationViewModel addressLocationViewModel = this.fragment.getViewModel();
            try {
                // Any exception from reading the result's fields or from offering the effect falls
                // to the catch below, so the view model still gets an outcome.
                addressLocationViewModel.getEffects().offer(new AddressLocationViewModel.LocationState.LocationFound(new AddressInput.AddressInputState.ValidState(addressResult.getAddress(), "", addressResult.getCity(), addressResult.getPostalCode(), addressResult.getCountryCode(), addressResult.getLatitude(), addressResult.getLongitude())));
            } catch (Exception e) {
                Logger2.INSTANCE.getForest().warn("Failed to get address for location: " + addressResult + ", " + e);
                addressLocationViewModel.getEffects().offer(AddressLocationViewModel.LocationState.LocationFailed.INSTANCE);
            }
        }
    }
}
