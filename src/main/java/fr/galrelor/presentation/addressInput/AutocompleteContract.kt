/*
 * Opens the Places autocomplete screen, limited to addresses, and turns the chosen place into an
 * AddressResult. parseResult returns null when the user cancels, no intent comes back, or the
 * place has no address components.
 */
package fr.galrelor.presentation.addressInput

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

public class AutocompleteContract(private val apiKey: String) :
    ActivityResultContract<Unit, AutocompleteContract.AddressResult?>() {

    /**
     * address is never null but can be empty; city, postalCode and countryCode come back as empty
     * strings when absent, while latitude and longitude are null without a location.
     */
    public class AddressResult(
        val address: String,
        val city: String?,
        val postalCode: String?,
        val countryCode: String?,
        val latitude: Double?,
        val longitude: Double?
    )

    override fun createIntent(context: Context, input: Unit): Intent {
        /**
         * Places is initialised with the key on every launch, before the intent is built.
         */
        Places.initialize(context, apiKey)
        Places.createClient(context)

        /**
         * Only these two fields are requested, so only they can be read from the returned Place.
         */
        val fields = listOf(
            Place.Field.ADDRESS_COMPONENTS, Place.Field.LOCATION
        )

        return Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .setTypeFilter(TypeFilter.ADDRESS)
            .build(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AddressResult? {
        // Proceeds only with a non-null intent and RESULT_OK; backing out gives RESULT_CANCELED
        // and therefore null.
        if ((intent ?: null)?.let { resultCode.takeIf { it == Activity.RESULT_OK }?.let { intent } } == null) return null

        val place = Autocomplete.getPlaceFromIntent(intent!!)

        val adressComponents = place.addressComponents?.asList() ?: return null

        val streetNumber =
            findAddressComponent("street_number", adressComponents)?.name ?: ""
        val route =
            findAddressComponent("route", adressComponents)?.name
        // For example, "12" and "Main St" give "12 Main St"; a missing number gives " Main St",
        // which is trimmed to "Main St"; if both are missing the result is "".
        val address = (streetNumber + " " + (route ?: "")).trim()
        val city =
            findAddressComponent("locality", adressComponents)?.name ?: ""
        // shortName is used for the country so the result carries the short code, not the full
        // country name.
        val countryCode =
            findAddressComponent("country", adressComponents)?.shortName ?: ""
        val postalCode =
            findAddressComponent(
                "postal_code",
                adressComponents
            )?.name ?: ""

        val latitude = place.location?.latitude
        val longitude = place.location?.longitude

        return AddressResult(
            address, city, postalCode, countryCode, latitude, longitude
        )
    }

    private companion object {
        private fun findAddressComponent(
            type: String,
            adressComponents: List<AddressComponent>
        ) =
            adressComponents.find { addressComponent ->
                addressComponent.types.any { it == type }
            }
    }
}
