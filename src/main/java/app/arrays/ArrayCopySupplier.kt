package app.arrays

import app.collections.ArrayCopies

class ArrayCopySupplier(@JvmField val values: Array<Any>) : () -> Any {
    /**
     * copyOf gives a fresh shallow copy each call; elements stay shared.
     */
    override fun invoke(): Any = ArrayCopies.copy(values.copyOf())
}
