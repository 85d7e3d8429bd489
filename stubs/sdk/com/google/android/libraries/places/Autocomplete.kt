// Stand-in for the Google Places SDK's autocomplete widget (see Places.kt).
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    const val ACTION_AUTOCOMPLETE = "com.google.android.libraries.places.widget.AUTOCOMPLETE"
    const val EXTRA_PLACE = "places/selected_place"

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var typeFilter: TypeFilter? = null

        fun setTypeFilter(filter: TypeFilter): IntentBuilder = apply { typeFilter = filter }

        /**
         * Unlike the SDK's builder, which opens its own autocomplete screen, this one builds an
         * implicit intent kept inside the app's package.
         */
        fun build(context: Context): Intent = Intent(ACTION_AUTOCOMPLETE)
            .setPackage(context.packageName)
            .putExtra("mode", mode.name)
            .putExtra("fields", fields.map { it.name }.toTypedArray())
            .putExtra("type_filter", typeFilter?.name)
    }

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place =
        requireNotNull(intent.getParcelableExtra<Place>(EXTRA_PLACE)) { "Intent expected to contain a Place" }
}
