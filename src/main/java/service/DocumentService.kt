package service

import api.PatientApi

/** The document source of DocumentViewModel: a patient's rights certificate, read from the account host's patient API. */
class DocumentService(private val api: PatientApi) {
    suspend fun getRightsCertificate(documentId: String) = api.getRightsCertificateRaw(documentId)
}
