package app.address.location;

import result.ResultCallback;

import app.log.Logger2;

import fr.galrelor.presentation.addressInput.AddressInput;
import fr.galrelor.presentation.addressInput.AddressLocationViewModel;
import fr.galrelor.presentation.addressInput.AddressMethodChoiceFragment;
import fr.galrelor.presentation.addressInput.AutocompleteContract;

public final class AutocompleteResultHandler implements ResultCallback {
    public final AddressMethodChoiceFragment fragment;

    public AutocompleteResultHandler(AddressMethodChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AutocompleteContract.AddressResult addressResult = (AutocompleteContract.AddressResult) obj;
        // A null result leaves the view model untouched.
        if (addressResult != null) {
            AddressLocationViewModel addressLocationViewModel = (AddressLocationViewModel) this.fragment.viewModel$delegate.getValue();
            try {
                // The second ValidState field is always an empty string; the rest is copied from
                // the result.
                addressLocationViewModel.effects.l(new AddressLocationViewModel.LocationState.LocationFound(new AddressInput.AddressInputState.ValidState(addressResult.address, "", addressResult.city, addressResult.postalCode, addressResult.countryCode, addressResult.latitude, addressResult.longitude)));
            } catch (Exception e) {
                // An exception from building or posting the state is logged together with the
                // whole result and is not rethrown.
                Logger2.forest.w("Failed to get address for location: " + addressResult + ", " + e);
                AddressLocationViewModel.LocationState.LocationFailed locationFailed = AddressLocationViewModel.LocationState.LocationFailed.INSTANCE;
            }
        }
    }
}
