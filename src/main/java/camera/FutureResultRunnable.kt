/*
 * Resumes a coroutine with a ListenableFuture's value; future.get() blocks until done and throws
 * if it failed.
 */
package camera

import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FutureResultRunnable(
    private val continuation: Continuation<Any?>,
    private val future: ListenableFuture<*>
) : Runnable {
    override fun run() {
        continuation.resume(future.get())
    }
}
