/*
 * Callback that removes one request code's pending continuation from the fragment, ignoring the
 * throwable it gets.
 */
package app.permission

public class RequestCleanup(
    private val fragment: PermissionRequestFragment,
    private val requestCode: Int
) : Function1<@ParameterName(name = "it") Throwable?, Unit> {
    public override fun invoke(it: Throwable?) {
        fragment.pendingRequests.remove(requestCode)
    }
}
