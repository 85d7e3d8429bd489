/*
 * Serves three definitions by variant: 0 wraps the app's private GLOBAL_PREFERENCE shared
 * preferences in a PrefsStore, 1 wires up a FamilyMemberViewModel, and any other value creates the
 * PatientFileApi service. For variant 1 the actions and the form state are built separately and
 * then paired in the view model. An InsuranceStepState must come in as a call-time parameter,
 * while the other collaborators come from the scope.
 */
package app.di4

import android.content.Context
import app.consultation.insurance.InsuranceStepState
import app.dialogue.api.PatientFileApi
import app.identity.FamilyInviteUseCase
import app.identity.FamilyMemberRepository
import app.logging.EventLogger
import app.prefs.PrefsStore
import app.ui.resources.StringProviders
import error.ErrorMessageMapper
import familymember.compose.FamilyMemberViewModel
import familymember.compose.ModuleHolder
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberActions
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewState
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState
import network.PrimaryApiClient
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition factory; [variant] selects which definition is built.
 */
class OtpScreenHolder(val variant: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            0 -> {
                val context = scope.get<Context>(Context::class, null)
                // MODE_PRIVATE keeps the file to this app, and opening the same name elsewhere
                // gives the same preferences file.
                val sharedPreferences = context.getSharedPreferences("GLOBAL_PREFERENCE", Context.MODE_PRIVATE)!!
                PrefsStore(sharedPreferences)
            }
            1 -> {
                // One destinations instance is shared by the actions and the form state.
                val destinations = FamilyMemberViewState()
                // These lookups run before the parameter check, so a missing repository or use
                // case definition fails ahead of a missing InsuranceStepState.
                val repository = scope.get<FamilyMemberRepository>(FamilyMemberRepository::class, null)
                val inviteUseCase = scope.get<FamilyInviteUseCase>(FamilyInviteUseCase::class, null)
                // The DTO mapper the family member step's own definition uses; no entity is created
                // at this point.
                val recordFactory = ModuleHolder.ShortDtoToFamilyMemberMapper()
                // This becomes the draft of the actions; it is matched by the InsuranceStepState
                // class, and its absence stops the whole view model from being built.
                val insuranceState = parameters.getOrNull<InsuranceStepState>(InsuranceStepState::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + InsuranceStepState::class.getFullName() + '\''
                    )
                val eventLogger = scope.get<EventLogger>(EventLogger::class, null)
                val actions = FamilyMemberActions(
                    state = destinations,
                    gateway = repository,
                    inviteUseCase = inviteUseCase,
                    mapper = recordFactory,
                    draft = insuranceState,
                    tracker = eventLogger,
                )
                // Context, error mapper and string providers feed only the form state; the actions
                // do not receive them.
                val context = scope.get<Context>(Context::class, null)
                val errorMessageMapper = scope.get<ErrorMessageMapper>(ErrorMessageMapper::class, null)
                val stringProviders = scope.get<StringProviders>(StringProviders::class, null)
                val formState = FamilyMemberFormState(
                    viewState = destinations,
                    context = context,
                    errorMapper = errorMessageMapper,
                    resources = stringProviders,
                )
                // Each invocation of this variant creates a new view model, actions and form
                // state.
                FamilyMemberViewModel(
                    actions = actions,
                    state = formState,
                )
            }
            else -> scope.get<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(PatientFileApi::class.java)
        }
    }
}
