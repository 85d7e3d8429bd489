/*
 * Resumes a suspended coroutine with a Task once that task completes.
 */
package app.tasks.bridge

import com.google.android.gms.tasks.OnCompleteListener
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Listener that resumes the coroutine when task completes
 */
internal class TaskCompletionListener(
    private val continuation: CancellableContinuation<com.google.android.gms.tasks.Task<Any>>
) : OnCompleteListener<Any> {
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any>) {
        // Always resumes with success; any failure or cancellation stays inside the task.
        continuation.resumeWith(Result.success(task))
    }
}
