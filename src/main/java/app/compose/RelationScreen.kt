/*
 * Shows the relation step for adding a family member: a Koin module declares a named scope, and
 * the composable resolves its flows from the passed scope, feeds them values held by
 * CounterHolder, starts an effect that reacts to creation and renders Screen. Many dependencies
 * take data.creationState as a parameter, so they all observe the same creation state, and two
 * CreationSideFlow instances split the work between the effect and the content panel.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import forms.FormHost
import fr.galrelor.R
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import profile.ProfileValidityFlow
import app.relations.selection.GetSelectedRelationCodeFn
import relation.RelationCodesFlow
import screens.Screen
import app.family.SettingsSwitchHandler
import state.AdmitFlow
import state.ContentStateFlow
import state.CreationSideFlow
import state.HideAdmitStateFlow
import state.LabelFlow
import state.PresentationFlow
import state.StartDestinationFlow
import state.UpdateStatusFlow
import ui.Presentation
import usecase.FamilyWriteLoader
import validation.AdmitValidityFlow

/**
 * Definitions come from RelationScopeDefinitions under this named scope, and each koinInject below
 * resolves from contentScreen rather than from the global context.
 */
val module = module {
    scope(named("fr.galrelor.presentation.addfamilymember.relation"), RelationScopeDefinitions())
}

@Composable
fun RelationScreen(
    data: CounterHolder,
    onBackClick: () -> Unit,
    onCreationSuccess: () -> Unit,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    contentScreen: Scope,
) {
    val localModuleSetPresentationFlow = koinInject<PresentationFlow>(scope = contentScreen) {
        parametersOf(data.memberState)
    }
    // LabelFlow is resolved twice: here with memberState for the screen image, and again with
    // creationState for the message area.
    val localModuleSelectedPlaceFlowStore = koinInject<LabelFlow>(scope = contentScreen) {
        parametersOf(data.memberState)
    }

    val loadFamilyWrite = koinInject<FamilyWriteLoader>(scope = contentScreen) {
        parametersOf()
    }

    val localModuleUpdateStatusFlow = koinInject<UpdateStatusFlow>(scope = contentScreen) {
        parametersOf(data.memberState)
    }

    // Relation codes depend on the update status flow resolved just above, so that injection must
    // stay before this one.
    val createProfileScreenState = koinInject<RelationCodesFlow>(scope = contentScreen) {
        parametersOf(localModuleUpdateStatusFlow, data.relationState)
    }

    val localModuleCreateProfileFlow = koinInject<ProfileValidityFlow>(scope = contentScreen) {
        parametersOf(data.relationState)
    }

    // creationState is shared by the admit, hide, label, start destination and content flows and
    // by the second creation-side dependency.
    val localSAPAdmitStateStateFlow = data.creationState
    val localModuleAdmitFlow =
        koinInject<AdmitFlow>(scope = contentScreen) {
            parametersOf(localSAPAdmitStateStateFlow)
        }
    val localAdmitSAPStateAdmitFlow =
        koinInject<AdmitValidityFlow>(scope = contentScreen) {
            parametersOf(localModuleAdmitFlow)
        }
    val localSAPAdmitStateHideAdmitStateFlow =
        koinInject<HideAdmitStateFlow>(scope = contentScreen) {
            parametersOf(localSAPAdmitStateStateFlow)
        }
    val localSAPAdmitStateVerifiedStateFlow =
        koinInject<LabelFlow>(scope = contentScreen) {
            parametersOf(localSAPAdmitStateStateFlow)
        }
    val adAdminPresentationFlowStartDestination =
        koinInject<StartDestinationFlow>(scope = contentScreen) {
            parametersOf(localSAPAdmitStateStateFlow)
        }
    val localSAPAdmitStateFlowGetSelectedFlow =
        koinInject<GetSelectedRelationCodeFn>(scope = contentScreen) {
            parametersOf(data)
        }
    // This first CreationSideFlow, built from memberState and the write loader, is consumed only
    // by the LaunchedEffect, while the second one below goes to ContentPanel.
    val localModuleSAPAdmitStateFlow = koinInject<CreationSideFlow>(scope = contentScreen) {
        parametersOf(data.memberState, loadFamilyWrite)
    }
    // RelationFlow gets the holder and the relation-code function, and collecting it creates the
    // family member and emits Unit.
    val localAdmitSAPStateAdmitFlowCollect =
        koinInject<RelationFlow>(scope = contentScreen) {
            parametersOf(data, localSAPAdmitStateFlowGetSelectedFlow)
        }

    val createProfileSideUseCase =
        koinInject<CreationSideFlow>(scope = contentScreen) {
            parametersOf(
                localSAPAdmitStateStateFlow,
                localAdmitSAPStateAdmitFlowCollect
            )
        }

    val localADStateFlow = koinInject<ContentStateFlow>(scope = contentScreen) {
        parametersOf(localSAPAdmitStateStateFlow)
    }

    // Keyed on Unit, the effect starts once when the screen enters composition and is not
    // restarted on recomposition, so later changes to its arguments are not picked up.
    LaunchedEffect(Unit) {
        observeAdminGoNextStateEffect(
            localModuleSAPAdmitStateFlow,
            adAdminPresentationFlowStartDestination,
            onCreationSuccess
        )
    }

    // Each collectAsState value holds its initial value (Presentation.Load, an empty list or
    // false) until the flow emits. The image flow carries composable lambdas, so its initial value
    // is a lambda returning an empty string, and value() invokes it. The three action handlers are
    // remembered with data as the key, so they are rebuilt only when the holder changes.
    Screen(
        title = stringResource(R.string.family_member),
        progress = localModuleSetPresentationFlow.collectAsState(Presentation.Load).value,
        image = localModuleSelectedPlaceFlowStore.collectAsState(@Composable { "" }).value(),
        userFirstName = data.viewModel.formState?.firstName ?: "",
        familyMembersRelationCode = createProfileScreenState.collectAsState(emptyList()).value,
        relation = stringResource(R.string.relation),
        isPasswordValid = localModuleCreateProfileFlow.collectAsState(false).value,
        isPasswordConfirmationValid = data.confirmationFlow.collectAsState(false).value,
        content = {
            ContentPanel(
                data,
                localADStateFlow,
                createProfileSideUseCase,
                coroutineScope
            )
        },
        displayCreationSpinner = localAdmitSAPStateAdmitFlow.collectAsState(false).value,
        messageContent = {
            SocialSecurityNoState(
                localSAPAdmitStateHideAdmitStateFlow,
                localSAPAdmitStateVerifiedStateFlow
            )
        },
        navBack = onBackClick,

        onAdmitAction = remember(data) { SettingsSwitchHandler(data, 1) },
        onInformViewContactAction = remember(data) { FormHost(data, 1) },
        onNavigateToProfilesAction = remember(data) { ProfilesNavigationAction(data) }
    )
}
