/*
 * Immutable pair of an auth token and a display label.
 */
package app.consultation2

import app.auth.AuthToken

data class InsuranceData(val header: AuthToken, val label: String) {

    companion object
}
