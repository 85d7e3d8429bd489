/*
 * Screen state combining the last-four string with test-mode and enabled flags and the current
 * CvcState.
 */
package app.seldero

data class SeldeRoViewState(
  val lastFour: String,
  val isTestMode: Boolean,
  val cvcState: CvcState,
  val isEnabled: Boolean
)
