/*
 * Runnable that resumes a waiting continuation with the given fragment; run it once, as a
 * continuation resumes only once.
 */
package app.permission

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

public class ResumeRunnable(
    private val continuation: Continuation<PermissionRequestFragment>,
    private val fragment: PermissionRequestFragment
) : Runnable {
    public override fun run() {
        continuation.resume(fragment)
    }
}
