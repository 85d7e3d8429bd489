// Stand-in for the Google Places SDK's place model (see Places.kt).
package com.google.android.libraries.places.api.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressComponent(val name: String, val shortName: String?, val types: List<String>) : Parcelable

@Parcelize
data class AddressComponents(private val components: List<AddressComponent>) : Parcelable {
    fun asList(): List<AddressComponent> = components
}

@Parcelize
data class Place(val addressComponents: AddressComponents?, val location: LatLng?) : Parcelable {
    enum class Field { ADDRESS_COMPONENTS, LOCATION }
}

/**
 * The SDK's TypeFilter also offers CITIES, ESTABLISHMENT, GEOCODE and REGIONS; only ADDRESS exists
 * here.
 */
enum class TypeFilter { ADDRESS }
