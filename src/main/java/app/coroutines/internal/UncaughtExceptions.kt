/*
 * Delivers a coroutine exception to each handler from MainDispatcherLoader, stopping early if one
 * throws ExceptionSuccessfullyProcessed, and otherwise hands it to the current thread's uncaught
 * exception handler with the coroutine context attached as a suppressed diagnostic.
 */
package app.coroutines.internal

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlin.coroutines.CoroutineContext

object UncaughtExceptions {
    @JvmStatic
    fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
        // try the registered handlers first
        for (handler in MainDispatcherLoader.factories) {
            try {
                handler.u(exception)
            } catch (processed: ExceptionSuccessfullyProcessed) {
                return
            } catch (t: Throwable) {
                // A handler that fails with a different throwable is reported as a wrapping
                // RuntimeException carrying the original as suppressed; the loop then moves on to
                // the next handler.
                val handlerException = if (exception === t) {
                    exception
                } else {
                    RuntimeException("Exception while trying to handle coroutine exception", t).also {
                        it.addSuppressed(exception)
                    }
                }
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler.uncaughtException(thread, handlerException)
            }
        }

        try {
            exception.addSuppressed(DiagnosticCoroutineContextException(context))
        } catch (t: Throwable) {
            // the context is only extra information
        }

        // use thread's handler
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
    }
}
