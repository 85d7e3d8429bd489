/*
 * Each call returns a new Compose state list holding the array's elements.
 */
package app.arrays

import androidx.compose.runtime.mutableStateListOf

class ArrayCopySupplier(@JvmField val values: Array<Any>) : () -> Any {
    override fun invoke(): Any = mutableStateListOf(*values)
}
