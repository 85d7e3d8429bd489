package app.tasks.bridge

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends current coroutine until Android Task completes
 * Returns the task if it's already completed
 *
 * @param task The Android Task to wait for
 * @return The completed Task containing either result or exception
 *
 * @note Uses direct executor for the completion listener
 */
internal suspend fun awaitTask(task: com.google.android.gms.tasks.Task<Any>): com.google.android.gms.tasks.Task<Any> {
    // When p() is true the task is returned directly, without suspending or adding a listener.
    return if (task.p()) {
        task
    } else {
        // Through DirectExecutor the coroutine resumes on whichever thread completes the task.
        suspendCancellableCoroutine { continuation ->
            task.addOnCompleteListener(
                DirectExecutor,
                TaskCompletionListener(continuation)
            )
        }
    }
}

/**
 * Converts the task's outcome into a Result
 * Returns Result.success with the task value if successful,
 * Result.failure with exception if task failed or was canceled
 *
 * @return Result containing either value or exception
 */
internal fun <T> Task<T>.awaitTaskResult(): Result<T> {
    // q() is checked before o(), so it wins; a null l() falls back to a generic Exception.
    return when {
        q() -> Result.success(m())
        o() -> Result.failure(CancellationException("Task was canceled"))
        else -> Result.failure(l() ?: Exception("Unknown error occurred"))
    }
}
