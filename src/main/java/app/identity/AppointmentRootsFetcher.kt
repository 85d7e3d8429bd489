/*
 * Loads the current patient's consultations in one request tagged with the resolved language code,
 * drops those whose dialogue type code is "Q", and converts the rest with the caller's mapper,
 * keeping the server's order. A session must exist before calling.
 */
package app.identity

import app.consultation.state.Consultation
import app.consultation.state.DtoToConsultationMapper
import app.dialogue.api.DialogueApi
import app.network.errors.ApiErrorMapper
import app.session.SessionStore
import locale.LanguageResolver

class AppointmentRootsFetcher(
    private val dialogApi: DialogueApi,
    private val sessionManager: SessionStore,
    private val languageProvider: LanguageResolver
) {

    suspend fun fetchAppointmentRoots(mapper: DtoToConsultationMapper): List<Consultation> {
        // A missing session throws NullPointerException here, before any request is sent.
        val session = sessionManager.getSession()!!
        val response = ApiErrorMapper.unwrapOrThrow(
            dialogApi.getPatientConsultations(
                session.patientId,
                100,
                null,
                null,
                null,
                "DateCreation_desc",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                LanguageResolver.currentLanguageCode(languageProvider)
            )
        )!!
        // Filtering runs before mapping, so the mapper never sees excluded entries; an empty
        // response gives an empty list.
        return response.filterNot { it.codeDialogueType == "Q" }.map(mapper::invoke)
    }

    companion object
}
