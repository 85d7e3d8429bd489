/*
 * Suspends until a reverse geocode of the stored coordinates finishes. It builds a Geocoder on the
 * application context with the default locale and resumes through ReverseGeocodeListener, which
 * yields an empty list on error.
 */
package app.address.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class ReverseGeocodeLambda : suspend (CoroutineScope) -> List<Address> {

    val context: Context

    val location: LatLng

    constructor(context: Context, latLng: LatLng) {
        this.context = context
        this.location = latLng
    }

    override suspend fun invoke(scope: CoroutineScope): List<Address> {
        // suspendCoroutine is not cancellable, so cancelling the caller does not end this wait
        // early.
        return suspendCoroutine { continuation ->
            val geocoder = Geocoder(context.applicationContext, Locale.getDefault())
            val listener = ReverseGeocodeListener(continuation)
            GeocoderHelper.reverseGeocode(geocoder, location.latitude, location.longitude, listener)
        }
    }

}
