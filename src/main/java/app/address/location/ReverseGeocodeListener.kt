/*
 * Ends a reverse geocode wait: found addresses resume the coroutine as given, while an error
 * resumes it with an empty list, so callers cannot tell a failure from no match.
 */
package app.address.location

import android.location.Address
import android.location.Geocoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ReverseGeocodeListener(
    private val continuation: Continuation<List<Address>>,
) : Geocoder.GeocodeListener {
    override fun onError(errorMessage: String?) {
        continuation.resume(emptyList())
    }

    override fun onGeocode(address: MutableList<Address>) {
        continuation.resume(address)
    }
}
