package app.identity

import app.api.dto.FinancingOptionsRequest
import app.dialogue.api.OfferApi
import app.network.errors.ApiErrorMapper
import checkout.FinancingOptionsMapping
import fr.galrelor.openapi.dialogue.model.CreatePatientCircumstancesDto
import fr.galrelor.openapi.dialogue.model.JaldeNiaDialogueRootStatusEnum
import fr.galrelor.openapi.dialogue.model.InsuranceCardDto
import fr.galrelor.openapi.dialogue.model.InsuranceCardDtoConventionTypesByMedicalDomain
import fr.galrelor.openapi.dialogue.model.MakeAppointmentDto
import fr.galrelor.openapi.dialogue.model.OptionalInformationsDto
import fr.galrelor.openapi.dialogue.model.PatientOfferFinancingOptionsRequestDto
import locale.LanguageResolver
import insurance.ConventionType

/**
 * Builds the financing-options request from a FinancingOptionsRequest and hands the checked API
 * result to callback.
 */
class FinancingOptionsRequester<Output>(
    private val api: OfferApi,
    private val languageProvider: LanguageResolver,
    private val callback: FinancingOptionsMapping<Output>
) {
    companion object
    suspend fun fetchFinancingOptions(request: FinancingOptionsRequest): Output {
        // Without an appointment, makeAppointment is sent as null.
        val makeAppointmentDto = request.appointment?.let {
            MakeAppointmentDto(
                appointmentRefDuty = it.refDuty,
                startTime = it.startDate,
                endTime = it.endDate
            )
        }
        // This when is exhaustive, so a new DialogueType won't compile until it is given its
        // one-letter code here.
        val dialogueType = when (request.dialogueType) {
            FinancingOptionsRequest.DialogueType.FORM -> "V"
            FinancingOptionsRequest.DialogueType.TCHAT -> "E"
            FinancingOptionsRequest.DialogueType.VISIO -> "T"
        }

        // The language is read on every call, so each request uses the current language.
        val languageCode = LanguageResolver.currentLanguageCode(languageProvider)

        // A family doctor who is not available is sent as declared not available, never as
        // unknown.
        val dialogueRootStatus = if (request.jaldeNiaAvailable) {
            JaldeNiaDialogueRootStatusEnum.DECLARED_AVAILABLE
        } else {
            JaldeNiaDialogueRootStatusEnum.DECLARED_NOT_AVAILABLE
        }

        // Without insurance info, the whole insurance card is sent as null.
        val insuranceCardDto: InsuranceCardDto? = request.insuranceInfo?.let { info ->
            val conventionTypes =
                info.conventionInfo?.conventionTypes?.let { map ->
                    InsuranceCardDtoConventionTypesByMedicalDomain(
                        map[ConventionType.LPPS],
                        map[ConventionType.AMO],
                        map[ConventionType.AMP],
                        map[ConventionType.CSTD],
                        map[ConventionType.AUDI],
                        map[ConventionType.CSTE],
                        map[ConventionType.DENT],
                        map[ConventionType.EXTE],
                        map[ConventionType.SAGE],
                        map[ConventionType.MEDG],
                        map[ConventionType.HOSP],
                        map[ConventionType.AMI],
                        map[ConventionType.AMM],
                        map[ConventionType.LABO],
                        map[ConventionType.OPTI],
                        map[ConventionType.PHAR],
                        map[ConventionType.RADL],
                        map[ConventionType.MEDS],
                        map[ConventionType.TRAN],
                        map[ConventionType.CURE],
                        map[ConventionType.AMY]
                    )
                }

            InsuranceCardDto(
                insuranceNumber = info.insuranceNumber,
                validityEndDate = info.validityEndDate,
                membercode = info.memberCode.ifEmpty { null },
                refDocument = info.refDocument,
                conventionTypesByMedicalDomain = conventionTypes,
                secondaryRoutingCriteriaCode = info.conventionInfo?.secondaryRoutingCriteriaCode
            )
        }

        // careRegime holds a single value, so at most one of isAme, isC2s and isExitC2s is true.
        // isSupportedAdult is always false.
        val createPatientCircumstancesDto = CreatePatientCircumstancesDto(
            isAme = request.careRegime == FinancingOptionsRequest.CareRegime.AME,
            isAttackVictim = request.attackVictim,
            isC2s = request.careRegime == FinancingOptionsRequest.CareRegime.C2S,
            isExitC2s = request.careRegime == FinancingOptionsRequest.CareRegime.ExitC2S,
            isStateMedicalAssistance = request.stateMedicalAssistance,
            isSupportedAdult = false,
            isLongTermIllness = request.longTermIllness,
            pregnancyDate = request.pregnancyDate
        )

        val optionalInfoDto = OptionalInformationsDto(
            jaldeNiaStatus = dialogueRootStatus,
            insuranceCard = insuranceCardDto,
            patientCircumstances = createPatientCircumstancesDto,
        )

        val requestDto = PatientOfferFinancingOptionsRequestDto(
            patientUserId = request.patientUserId,
            offerId = request.offerId,
            languageCode = languageCode,
            dialogueType = dialogueType,
            makeAppointment = makeAppointmentDto,
            optionalInformations = optionalInfoDto,
        )

        // A null response body throws IllegalStateException from checkNotNull, so callback never
        // receives null.
        return callback(
            checkNotNull(ApiErrorMapper.unwrapOrThrow(api.calculateFinancingOptions(requestDto))),
        )
    }
}
