// Stand-in for the Google Places SDK (autocomplete), which no registry reached here serves: the place
// model and the autocomplete intent. The intent asks for ACTION_AUTOCOMPLETE; whatever screen answers it
// returns the chosen Place under EXTRA_PLACE, which getPlaceFromIntent reads back.
package com.google.android.libraries.places.api

import android.content.Context

interface PlacesClient

object Places {
    var apiKey: String? = null
        private set

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        checkNotNull(apiKey) { "Places must be initialized first." }
        return object : PlacesClient {}
    }
}
