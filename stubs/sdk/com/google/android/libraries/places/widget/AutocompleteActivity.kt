// Stand-in for the Google Places SDK's autocomplete screen, which answers Autocomplete's intent: a search field over a
// small seed list of addresses; the typed text filters them (every word must appear), and the one tapped is handed
// back as a Place with its address components and position. Back (nothing tapped) cancels.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place

class AutocompleteActivity : Activity() {
    class Seed(val number: String, val route: String, val postalCode: String, val city: String, val country: String, val lat: Double, val lng: Double) {
        val label = "$number $route, $postalCode $city"

        fun place() = Place(AddressComponents(listOf(
            AddressComponent(number, number, listOf("street_number")),
            AddressComponent(route, route, listOf("route")),
            AddressComponent(postalCode, postalCode, listOf("postal_code")),
            AddressComponent(city, city, listOf("locality")),
            AddressComponent(country, country, listOf("country")),
        )), LatLng(lat, lng))
    }

    companion object {
        val seeds = listOf(
            Seed("12", "Rue de la Paix", "75002", "Paris", "FR", 48.8690, 2.3310),
            Seed("5", "Place Bellecour", "69002", "Lyon", "FR", 45.7578, 4.8320),
            Seed("8", "Quai du Port", "13002", "Marseille", "FR", 43.2965, 5.3698),
            Seed("20", "Rue Sainte-Catherine", "33000", "Bordeaux", "FR", 44.8404, -0.5737),
            Seed("3", "Grand-Place", "1000", "Bruxelles", "BE", 50.8467, 4.3525),
        )

        /**
         * Searches a fixed seed list where the SDK would ask the Places service for predictions.
         * For example, "paris rue" splits into "paris" and "rue", and only "12 Rue de la Paix,
         * 75002 Paris" holds both.
         */
        fun search(text: String): List<Seed> {
            val words = text.lowercase().split(' ', ',').filter { it.isNotBlank() }
            return seeds.filter { seed -> words.all { it in seed.label.lowercase() } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val query = EditText(this).apply { id = android.R.id.edit; hint = "Search an address" }
        val results = ListView(this).apply { id = android.R.id.list }
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        results.adapter = adapter
        var found = emptyList<Seed>()
        query.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                found = if (s.isNullOrBlank()) emptyList() else search(s.toString())
                adapter.clear()
                adapter.addAll(found.map { it.label })
            }
        })
        results.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_PLACE, found[position].place()))
            finish()
        }
        // Unlike the SDK's screen, this one never returns AutocompleteActivity.RESULT_ERROR; it
        // ends only cancelled or with a tapped seed.
        setResult(RESULT_CANCELED)
        setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(query); addView(results) })
    }
}
