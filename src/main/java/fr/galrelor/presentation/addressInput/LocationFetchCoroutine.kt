/*
 * Gets one device location fix from the fused location provider, reverse-geocodes it to at most
 * one address, and reports the outcome through the view model. A found address is sent as a
 * LocationFound effect and any missing piece as LocationFailed, and in both cases the lookup state
 * ends as done. The geocoding path depends on the Android version.
 */
package fr.galrelor.presentation.addressInput

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import app.log.Logger2
import java.io.IOException
import java.util.Locale

/**
 * No permission check happens here, so callers need location permission granted before calling.
 */
@SuppressLint("MissingPermission")
internal suspend fun fetchLocation(
    context: Context,
    viewModel: AddressLocationViewModel,
) {
    val location =
        suspendCancellableCoroutine<Location> { cont ->
                val client = LocationServices.getFusedLocationProviderClient(context)
                val request =
                    LocationRequest
                        .create()
                        .setPriority(Priority.PRIORITY_HIGH_ACCURACY)

                val callback =
                    object : LocationCallback() {
                        override fun onLocationResult(result: LocationResult) {
                            // Updates are removed on the first result, so the callback resumes the
                            // coroutine at most once.
                            client.removeLocationUpdates(this)
                            result.lastLocation?.let { cont.resume(it) }
                        }
                    }

                client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                // If the caller is cancelled before a fix arrives, the pending request is removed.
                cont.invokeOnCancellation {
                    client.removeLocationUpdates(callback)
                }
            }

    val coordinates = LatLng(location.latitude, location.longitude)
    val geocodeResult: List<Address>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ uses the listener-based Geocoder API.
            runBlocking(EmptyCoroutineContext) {
                // Blocks the current thread until the listener resumes with the address list, or
                // with null on error.
                suspendCoroutine<List<Address>?> { geocodeCont ->
                    Geocoder(context, Locale.getDefault()).getFromLocation(coordinates.latitude, coordinates.longitude, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            geocodeCont.resume(addresses)
                        }

                        override fun onError(errorMessage: String?) {
                            geocodeCont.resume(null)
                        }
                    })
                }
            }
        } else {
            try {
                // Before Android 13 the call is synchronous, and an IOException yields null.
                Geocoder(context.applicationContext, Locale.getDefault()).getFromLocation(coordinates.latitude, coordinates.longitude, 1)
            } catch (e: IOException) {
                null
            }
        }
    val address = geocodeResult?.firstOrNull()
    // Every missing value ends in the catch. A null address fails the !! check, and a null
    // locality, postal code or country code fails assignment to a non-null String. Example: an
    // address with no postal code throws and sends LocationFailed.
    try {
        // A null part is still templated, so featureName "12" with no thoroughfare gives "12
        // null".
        val line = "${address!!.featureName} ${address.thoroughfare}"
        val city: String = address.locality
        val postalCode: String = address.postalCode
        val countryCode: String = address.countryCode
        val latitude = address.latitude
        val longitude = address.longitude
        // The trySend result is ignored, so on the capacity-one channel an effect that is still
        // uncollected makes this send fail silently.
        viewModel.effects.trySend(
            AddressLocationViewModel.LocationState.LocationFound(
                AddressInput.AddressInputState.ValidState(
                    address1 = line,
                    address2 = "",
                    city = city,
                    zipCode = postalCode,
                    codeCountry = countryCode,
                    latitude = latitude,
                    longitude = longitude,
                ),
            ),
        )
    } catch (e: Exception) {
        // A failed lookup is logged and reported to the screen.
        Logger2.forest.warn("Failed to get address for location: $coordinates, $e")
        viewModel.effects.trySend(AddressLocationViewModel.LocationState.LocationFailed)
    }
    viewModel.state.value = AddressLocationViewModel.LocationEvent.LocationLookupDone
}
