package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.api.dto.DocumentUpload
import fr.galrelor.R

/** Labels of the INS document's types (consultation.form.IdentityDocumentViewModel), as the type sheet's cells name them. */
object StringUtils2 {
    /** The label of a document type; empty while none is picked. */
    @Composable
    fun getLocalizedResource(type: DocumentUpload.Kind?): String = when (type) {
        null -> ""
        DocumentUpload.Kind.IdentityCard -> stringResource(R.string.informlastname)
        DocumentUpload.Kind.Passport -> stringResource(R.string.birthfirstname)
        DocumentUpload.Kind.Visa -> stringResource(R.string.legnationality)
        DocumentUpload.Kind.BirthCertificate -> stringResource(R.string.proof_number)
        DocumentUpload.Kind.CivilRegistration -> stringResource(R.string.birthdate)
    }

    /** The type field's text: the committed type's label, or the field's hint while none is. */
    @Composable
    fun getPlaceholderResource(type: DocumentUpload.Kind?): String =
        if (type == null) stringResource(R.string.enter_description) else getLocalizedResource(type)
}
