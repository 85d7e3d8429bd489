package api

interface VisioApi {
    @oh.GET("Visio/{id}")
    suspend fun getVisioSession(
        @oh.Path("id") id: java.util.UUID,
    ): kh.D_2<fr.galrelor.openapi.identity.model.VisioSessionsDto>

    /**
     * Keyed by the patient's user id rather than a session id.
     */
    @oh.GET("Visio/TwilioToken/Patient/{idUserPatient}")
    suspend fun getTwilioToken(
        @oh.Path("idUserPatient") idUserPatient: java.util.UUID,
    ): kh.D_2<String>
}
