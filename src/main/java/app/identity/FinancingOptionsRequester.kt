/*
 * Converts the app's FinancingOptionsRequest into the nested
 * PatientOfferFinancingOptionsRequestDto in one pass, then posts it with
 * calculateFinancingOptions. Each optional part of the request (appointment, insurance info,
 * convention map) becomes null in the DTO when absent rather than failing, while identifiers are
 * copied straight through. Availability, dialogue type and care circumstances are always filled
 * in. API errors surface as exceptions from ApiErrorMapper.
 */
package app.identity

import app.api.dto.FinancingOptionsRequest
import app.dialogue.api.OfferApi
import app.network.errors.ApiErrorMapper
import app.convention.ConventionType
import fr.galrelor.openapi.dialogue.model.CreatePatientCircumstancesDto
import fr.galrelor.openapi.dialogue.model.GetPatientOfferFinancingOptionsResponseV3Dto
import fr.galrelor.openapi.dialogue.model.JaldeNiaDialogueRootStatusEnum
import fr.galrelor.openapi.dialogue.model.InsuranceCardDto
import fr.galrelor.openapi.dialogue.model.InsuranceCardDtoConventionTypesByMedicalDomain
import fr.galrelor.openapi.dialogue.model.MakeAppointmentDto
import fr.galrelor.openapi.dialogue.model.OptionalInformationsDto
import fr.galrelor.openapi.dialogue.model.PatientOfferFinancingOptionsRequestDto
import locale.LanguageResolver

/**
 * Builds the financing-options request from a FinancingOptionsRequest and hands the checked API
 * result to mapper.
 */
class FinancingOptionsRequester<Output>(
    private val api: OfferApi,
    private val languageResolver: LanguageResolver,
    private val mapper: (GetPatientOfferFinancingOptionsResponseV3Dto) -> Output,
) {
    suspend fun fetchFinancingOptions(request: FinancingOptionsRequest): Output {
        // No appointment in the request leaves appointment null in the DTO; otherwise only the
        // duty reference and the start and end dates are copied.
        val makeAppointmentDto = request.appointment?.let {
            MakeAppointmentDto(
                refDuty = it.refDuty,
                startDate = it.startDate,
                endDate = it.endDate
            )
        }
        // The when is exhaustive over DialogueType, so adding a type forces a new code here; each
        // type is sent as a single-letter code in codeDialogueType.
        val dialogueType = when (request.dialogueType) {
            FinancingOptionsRequest.DialogueType.FORM -> "V"
            FinancingOptionsRequest.DialogueType.TCHAT -> "E"
            FinancingOptionsRequest.DialogueType.VISIO -> "T"
        }

        val languageCode = LanguageResolver.currentLanguageCode(languageResolver)

        // The boolean maps to one of two declared statuses, so an unknown availability is never
        // sent from here.
        val dialogueRootStatus = if (request.jaldeNiaAvailable) {
            JaldeNiaDialogueRootStatusEnum.DECLARED_AVAILABLE
        } else {
            JaldeNiaDialogueRootStatusEnum.DECLARED_NOT_AVAILABLE
        }

        // Absent insurance info gives a null card. Inside it, a missing convention map gives null
        // convention types, and the map is read by key, so a domain absent from the map is sent as
        // null rather than failing. The constructor takes its 21 values by position, so their
        // order must follow its parameter order.
        val insuranceCardDto: InsuranceCardDto? = request.insuranceInfo?.let { info ->
            val conventionTypes =
                info.conventionInfo?.conventions?.let { map ->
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

            // An empty memberCode is sent as null, so the API never sees an empty string for it;
            // the routing criteria code is the convention type and is null when there is no
            // convention info.
            InsuranceCardDto(
                insuranceNumber = info.insuranceNumber,
                validityEndDate = info.validityEndDate,
                memberCode = info.memberCode.ifEmpty { null },
                refDocument = info.refDocument,
                conventionTypesByMedicalDomain = conventionTypes,
                secondaryRoutingCriteriaCode = info.conventionInfo?.type
            )
        }

        // careRegime holds a single value, so at most one of freeMedicalCare,
        // solidarityHealthInsurance and exitSolidarityHealthInsurance is true. workAccident is
        // always false.
        val createPatientCircumstancesDto = CreatePatientCircumstancesDto(
            freeMedicalCare = request.careRegime == FinancingOptionsRequest.CareRegime.AME,
            attackVictim = request.attackVictim,
            solidarityHealthInsurance = request.careRegime == FinancingOptionsRequest.CareRegime.C2S,
            exitSolidarityHealthInsurance = request.careRegime == FinancingOptionsRequest.CareRegime.ExitC2S,
            statemedicalAssistance = request.stateMedicalAssistance,
            workAccident = false,
            longTermIllness = request.longTermIllness,
            pregnancyDate = request.pregnancyDate
        )

        // The availability status and circumstances are always present, even when the insurance
        // card is null.
        val optionalInfoDto = OptionalInformationsDto(
            jaldeNiaAvailability = dialogueRootStatus,
            insuranceCard = insuranceCardDto,
            circumstances = createPatientCircumstancesDto,
        )

        // Identifiers pass through unchanged; only the appointment, and the card inside the
        // optional information, can be null here.
        val requestDto = PatientOfferFinancingOptionsRequestDto(
            patientUserId = request.patientUserId,
            offerId = request.offerId,
            languageCode = languageCode,
            codeDialogueType = dialogueType,
            appointment = makeAppointmentDto,
            optionalInformations = optionalInfoDto,
        )

        // A null response body throws IllegalStateException from checkNotNull, so mapper never
        // receives null.
        return mapper(
            checkNotNull(ApiErrorMapper.unwrapOrThrow(api.calculateFinancingOptions(requestDto))),
        )
    }

    companion object
}
