/*
 * Combines the form's field flows into family-member creation requests, emitting null while any
 * field is missing or not yet accepted. Each emission reads the latest value of every source by
 * position, so sources needs at least ten flows in the order cast below. The casts expect the
 * state types that the other classes in this package produce.
 */
package app.addfamilymember.wiring

import app.permission.FormResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import fr.galrelor.legacy.common.Gender
import fr.galrelor.openapi.identity.model.CreateFamilyMemberDtoV2Obsolete
import fr.galrelor.openapi.identity.model.CreateFamilyMemberPatientFileDtoV2Obsolete
import fr.galrelor.openapi.identity.model.Genders
import fr.galrelor.openapi.identity.model.SocialSecurityNumberStatusDte
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase
import fr.galrelor.presentation.addfamilymember.states.AllergiesState
import fr.galrelor.presentation.addfamilymember.states.JaldeNiaState
import fr.galrelor.presentation.addfamilymember.states.GenderState
import fr.galrelor.presentation.addfamilymember.states.OngoingTreatmentState
import fr.galrelor.presentation.addfamilymember.states.PersonalHistoryState
import java.time.LocalDate
import java.time.ZoneId

class FamilyMemberSubmitFlow(
    private val sources: Array<Flow<Any?>>,
    private val presenter: AddFamilyMemberUseCase
) : Flow<CreateFamilyMemberDtoV2Obsolete?> {

    override suspend fun collect(collector: FlowCollector<CreateFamilyMemberDtoV2Obsolete?>) {
        // Nothing is emitted until every source has emitted once, and a value of the wrong type
        // makes its cast throw.
        combineTransform(*sources) { input ->
                val dateInPast = input[0] as LocalDate?
                val firstName = input[1] as String
                // The name casts are non-null, so a null name fails here instead of reaching the
                // blank check.
                val lastName = input[2] as String
                val gender = input[3] as GenderState
                val height = input[4] as FormResult
                val weight = input[5] as FormResult
                val state = input[6] as JaldeNiaState
                val state2 = input[7] as AllergiesState
                val state3 = input[8] as PersonalHistoryState
                val state4 = input[9] as OngoingTreatmentState

                // A request is only built once every field of the form is complete and valid
                val value = if (dateInPast == null
                    || firstName.isBlank()
                    || lastName.isBlank()
                    || gender !is GenderState.Selected
                    || height !is FormResult.Valid || weight !is FormResult.Valid
                    || state !is JaldeNiaState.Declared
                    || state2 !is AllergiesState.Filled
                    || state3 !is PersonalHistoryState.Filled
                    || state4 !is OngoingTreatmentState.Filled
                ) {
                    // Emitting null instead of skipping lets collectors see the form become
                    // incomplete again after it was complete.
                    null
                } else {
                    // The date is turned into midnight in the device's default zone, so a device
                    // at UTC+1 sends it with offset +01:00.
                    val date = dateInPast.atStartOfDay().atZone(ZoneId.systemDefault()).toOffsetDateTime()
                    val createFamilyMemberPatientFileDtoV2 =
                        CreateFamilyMemberPatientFileDtoV2Obsolete(
                            when (gender.gender) {
                                // The when has no else branch, so a new Gender value needs a
                                // mapping here.
                                Gender.FEMALE -> Genders.FEMALE
                                Gender.MALE -> Genders.MALE
                            },
                            true,
                            height.value.toInt(),
                            weight.value.toDouble(),
                            state4.text,
                            state3.text,
                            state2.text
                        )
                    // The social security status is fixed to UNKNOWN, and the status and rpps come
                    // from the Declared JaldeNiaState.
                    CreateFamilyMemberDtoV2Obsolete(
                        createFamilyMemberPatientFileDtoV2,
                        SocialSecurityNumberStatusDte.UNKNOWN,
                        state.status,
                        date,
                        null,
                        state.rpps,
                        firstName,
                        lastName
                    )
                }
                emit(value)
        }.collect(collector)
    }
}
