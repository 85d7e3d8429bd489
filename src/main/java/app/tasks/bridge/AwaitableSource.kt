/*
 * Declares two suspending loaders: a primary one and a fallback.
 */
package app.tasks.bridge

interface AwaitableSource {
    suspend fun loadAsync(): Any
    suspend fun loadFallback(): Any
}
