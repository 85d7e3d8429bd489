/*
 * Koin module for the profile screen. It includes the composable argument module and the view
 * model module, and registers a view model that ProfileViewModelFactory builds from the injection
 * scope and call parameters. The two nested mappers turn API DTOs into the profile's own types,
 * and the factory hands them to PatientLoader.
 */
package app.settings.profile

import app.compose.lambda.ComposableArguments
import app.document.scan.ViewModelModule
import fr.galrelor.openapi.dialogue.model.PatientFileDto
import fr.galrelor.openapi.identity.model.IdentityDocumentValidationStatusesDte
import fr.galrelor.openapi.identity.model.NHIResponseDto
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object ProfileModule {
    val module = module {
        includes(
            ComposableArguments.module,
            ViewModelModule.module,
        )
        viewModel { params ->
            ProfileViewModelFactory().invoke(this, params)
        }
    }

    class PatientFileMapper : (PatientFileDto) -> ProfilePatient {
        /**
         * Throws NullPointerException when patientId is null. idPatientFile is stored in its
         * toString form.
         */
        override operator fun invoke(value: PatientFileDto) =
            ProfilePatient(value.patientId!!, value.userFirstname, value.userLastname, value.idPatientFile.toString())
    }

    class InsStatusMapper : (NHIResponseDto) -> VerificationStatus {
        // branches follow the declaration order of the identity status enum
        override operator fun invoke(value: NHIResponseDto) = when (value.status.ordinal) {
            // Ordinal 0 gives Validated only when the document is validated and Temporary
            // otherwise. Ordinal 1 gives Qualified or Recovered by the same test.
            0 -> when (value.documentValidationStatus) {
                IdentityDocumentValidationStatusesDte.VALIDATED -> VerificationStatus.Validated
                else                                            -> VerificationStatus.Temporary
            }
            1 -> when (value.documentValidationStatus) {
                IdentityDocumentValidationStatusesDte.VALIDATED -> VerificationStatus.Qualified
                else                                            -> VerificationStatus.Recovered
            }
            // Ordinals 2 and 3 map directly without looking at the document status. Any higher
            // ordinal throws.
            2 -> VerificationStatus.Validated
            3 -> VerificationStatus.Qualified
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
