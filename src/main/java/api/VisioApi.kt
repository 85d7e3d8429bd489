/*
 * Declares Retrofit suspend endpoints that fetch a video session by id and a Twilio token for a
 * patient user.
 */
package api

interface VisioApi {
    @retrofit2.http.GET("Visio/{id}")
    suspend fun getVisioSession(
        @retrofit2.http.Path("id") id: java.util.UUID,
    ): retrofit2.Response<fr.galrelor.openapi.identity.model.VisioSessionsDto>

    @retrofit2.http.GET("Visio/TwilioToken/Patient/{idUserPatient}")
    suspend fun getTwilioToken(
        @retrofit2.http.Path("idUserPatient") idUserPatient: java.util.UUID,
    ): retrofit2.Response<String>
}
