/*
 * On completion or cancellation, with or without a cause, removes the given callback's location
 * updates from the client.
 */
package app.address.location

import com.google.android.gms.location.FusedLocationProviderClient

class LocationCancelHandler(
    private val client: FusedLocationProviderClient,
    private val callback: LocationUpdateCallback,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        client.removeLocationUpdates(callback)
    }

}
