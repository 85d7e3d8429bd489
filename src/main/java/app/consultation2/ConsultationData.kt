/*
 * Immutable consultation display data: an auth token plus title, subtitle and detail text.
 */
package app.consultation2

import app.auth.AuthToken

data class ConsultationData(
    val header: AuthToken,
    val title: String,
    val subtitle:String,
    val detail:String){

    companion object
}
