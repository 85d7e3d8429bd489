/*
 * Holds a function that produces replacement data from a DataStore CorruptionException.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException

class CorruptionHandlerHolder<T>(
    produceNewData: (CorruptionException) -> T
) {
    public val handler: (CorruptionException) -> T = produceNewData
}
