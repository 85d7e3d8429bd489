/*
 * Reads the JVM's available processor count once, when the object initializes.
 */
package app.coroutines.internal

object SystemInfo {

    @JvmField
    val PROCESSOR_COUNT: Int = Runtime.getRuntime().availableProcessors()
}
