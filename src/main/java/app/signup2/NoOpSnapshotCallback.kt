/*
 * Snapshot callback that ignores every SignupInfoSnapshot it receives.
 */
package app.signup2

class NoOpSnapshotCallback : (SignupInfoSnapshot) -> Unit {
    override fun invoke(snapshot: SignupInfoSnapshot) {
        // no-op
    }
}
