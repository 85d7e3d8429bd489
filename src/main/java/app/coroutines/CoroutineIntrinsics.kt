/*
 * Runs and creates suspend functions by hand, using the standard library's internal continuation
 * classes. It picks one of two continuation wrappers depending on whether the completion's context
 * is EmptyCoroutineContext. Interception is delegated to ContinuationImpl when possible. Lambdas
 * that already extend BaseContinuationImpl build their own coroutine through create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

open class CoroutineIntrinsics {
    companion object {
        @JvmStatic
        fun <R, T> runSuspending(
            function: Function2<R, Continuation<T>, Any?>,
            receiver: R,
            completion: Continuation<T>,
        ): Any? {
            val context = completion.context
            // The check is by identity with the EmptyCoroutineContext singleton, so any other
            // context, even an empty-looking one, takes the second wrapper.
            val continuation = if (context === EmptyCoroutineContext)
                SimpleCoroutine1(completion)
            else
                SimpleCoroutine2(completion, context)
            return function.invoke(receiver, continuation as Continuation<T>)
        }

        @JvmStatic
        fun <T> intercept(continuation: Continuation<T>): Continuation<T> {
            // Only ContinuationImpl has intercepted(); a null result from it falls back to the
            // continuation passed in.
            return if (continuation is ContinuationImpl)
                (continuation.intercepted() as Continuation<T>? ?: continuation)
            else
                continuation
        }

        @JvmStatic
        fun createCoroutine(
            receiver: Continuation<*>,
            completion: Continuation<Any?>,
            function: Function2<Any?, Continuation<Any?>, Any?>,
        ): Continuation<*> {
            return when {
                // Checked first, so a compiled suspend lambda never reaches the wrapper branches
                // and its completion context is not inspected.
                function is BaseContinuationImpl -> function.create(receiver, completion)
                completion.context === EmptyCoroutineContext -> CoroutineFromSuspend3(
                    completion,
                    receiver,
                    function
                )

                else -> CoroutineFromSuspend4(completion, completion.context, function, receiver)
            }
        }
    }
}
