package camera

import K.b_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FutureResultRunnable(
    private val continuation: Continuation<Any?>,
    private val future: b_2<*>
) : Runnable {
    override fun run() {
        // get() blocks until the future completes, then resumes with its value.
        continuation.resume(future.get())
    }
}
