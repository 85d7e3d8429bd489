// Stand-in for LatLng of Google Maps (play-services-maps), which no registry reached here serves:
// a latitude/longitude pair in degrees.
package com.google.android.gms.maps.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) : Parcelable
