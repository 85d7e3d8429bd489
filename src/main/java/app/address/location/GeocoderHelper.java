/*
 * Asks the platform Geocoder for at most one address at the given coordinates, delivered
 * asynchronously to the listener.
 */
package app.address.location;

import android.location.Geocoder;

public final class GeocoderHelper {
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, Geocoder.GeocodeListener geocodeListener) {
        geocoder.getFromLocation(latitude, longitude, 1, geocodeListener);
    }
}
