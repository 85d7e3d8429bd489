/*
 * Dialog button handler that opens the system location settings screen from the fragment,
 * whichever button or dialog fired it.
 */
package app.address.location;

import android.content.DialogInterface;
import android.content.Intent;

import fr.galrelor.presentation.addressInput.AddressMethodChoiceFragment;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final AddressMethodChoiceFragment fragment;

    public LocationSettingsClickListener(AddressMethodChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The intent string is the platform action for the location source settings page.
        this.fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
