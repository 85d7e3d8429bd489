/*
 * Resumes a waiting coroutine with a fused location update. LocationCancelHandler removes the same
 * callback if that coroutine is cancelled first.
 */
package app.address.location

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LocationUpdateCallback(
    private val continuation: CancellableContinuation<Location>,
    private val client: FusedLocationProviderClient,
) : LocationCallback() {
    // Resumes with the first available location, then stops listening
    override fun onLocationResult(locationResult: LocationResult) {
        // Takes the newest location in the batch; an empty batch is ignored and listening
        // continues.
        val lastLocation = locationResult.locations.lastOrNull()
        if (lastLocation != null) {
            continuation.resume(lastLocation)
            client.removeLocationUpdates(this)
        }
    }
}
