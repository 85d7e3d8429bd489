/*
 * Maps a CountryEntry to its name as a plain function object.
 */
package app.countrypicker

import app.sorting.CountryEntry

class CountryNameSelector : (CountryEntry) -> String {
    override fun invoke(entry: CountryEntry): String {
        return entry.name
    }
}
