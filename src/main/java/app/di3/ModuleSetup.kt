/*
 * Acts as one function object whose integer variant, fixed at construction, selects one of three
 * unrelated behaviours inside invoke. The mapping branch casts its argument to a family member
 * record and builds a list item from that record's id. The module branch registers several dozen
 * Koin singles and factories, each backed by a definition object cast to Koin's Definition type,
 * and pulls in three other modules through includes. The remaining branch only checks the
 * argument's type. The file-wide suppression is there because every registration depends on an
 * unchecked generic cast, and a wrong argument type in any branch fails at once with
 * ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.di3

import app.addfamilymember.wiring.FamilyMemberFragmentFactory
import app.addfamilymember.wiring.FamilyMemberViewModelCreator
import app.addfamilymember.wiring.FamilyMemberViewModelFactory
import app.addfamilymember.wiring.ServiceFactory
import app.addfamilymember.wiring.ServiceHolder
import app.biometry.BiometryManager
import app.consultation.insurance.InsuranceStepState
import app.compose.actions.DateDefinitions
import app.compose.actions.DocumentModuleDefinition
import app.compose.actions.FactoryDefinitions
import app.compose.actions.HybridModuleDefinition
import app.compose.actions.MixedDefinitions
import app.compose.actions.PresenterModuleDefinition
import app.compose.actions.ProductFactories
import app.compose.actions.RepositoryFactories
import app.compose.actions.ServiceDefinitions
import app.compose.actions.SingleDefinitions
import app.compose.actions.ViewModelDefinitions
import config.ConfigHolder
import app.consultation.state.ConsultationsDefinitions
import app.consultation.state.ConsultationsModules
import app.date.DateWrapper
import app.di4.AccountServiceDefinition
import app.di4.ApiClientDefinition
import app.di4.AuthRepositoryDefinition
import app.di4.ClientHolderFactory
import app.di4.ChatContent
import app.di4.InfoBlockLambda
import app.di4.ConfigDefinition
import app.di4.ContactDefinition
import app.di4.CellItemLambda
import app.di4.AppDependencies
import app.di4.ErrorStateFlowFactory
import app.di4.ContentPanel
import app.di4.FirstResultFetcherFactory
import app.di4.OtpScreenHolder
import app.di4.HandlerDefinition
import app.di4.IdentityServiceDefinition
import app.di4.InsuranceCardUseCaseFactory
import app.di4.ItemDefinition
import app.di4.AllTrueFlowDefinition
import app.di4.ListWrapperFactory
import app.di4.LoadStatusFlowFactory
import app.di4.DialogueSessionDefinition
import app.di4.MessengerServiceDefinition
import app.di4.MiscDefinition
import app.di4.NetworkDefinition
import app.di4.NonNullFlowDefinition
import app.di4.SsnEvent
import app.di4.ParseWithErrorCaptureFactory
import app.di4.PasswordChangerFactory
import app.di4.PatientFileRepositoryFactory
import app.di4.PatientRepositoryFactory
import app.di4.PreferencesDefinition
import app.di4.ProfileScreenDefinition
import app.di4.RelationTypeDefinition
import app.di4.ReposDefinition
import app.di4.SocialSecurityNoState
import app.di4.ServiceDefinition
import app.di4.SessionDefinition
import app.di4.StringInsuranceDefinition
import app.di4.DialogueDefinition
import app.di4.UserDefinition
import app.event.ScreenEvent
import familymember.compose.FamilyMemberRecord
import app.familylist.FamilyMemberList
import app.flow.ClearErrorAction
import app.flow.ErrorStateFlow
import app.flow.ParseWithErrorCapture
import app.flow.predicates.AllTrueFlow
import app.flow.predicates.NonNullFlow
import app.flow.predicates.NotBlankFlow
import app.identity.AccountRegistrar
import app.identity.AddressVerifier
import app.identity.AppointmentRootsFetcher
import app.identity.AuthService
import app.identity.ClientHolder
import app.identity.ConsultationService
import app.identity.ConversationLoader
import app.identity.DocumentUploadUseCase
import app.identity.FamilyInviteUseCase
import app.identity.FamilyMemberCreator
import app.identity.FamilyMemberRepository
import app.identity.FirstResultFetcher
import app.identity.FlowIntensityFetcher
import app.identity.HealthInsuranceClient
import app.identity.IdentityDependencies
import app.identity.InsuranceCardUseCase
import app.identity.LocalizedCallHelper
import app.identity.LocalizedListFetcher
import app.identity.NhiRepository
import app.identity.PasswordChanger
import app.identity.PatientFileDeleter
import app.identity.PatientFileRepository
import app.identity.PatientRepository
import app.identity.PlacesRepository
import app.identity.RelationTypeRepository
import app.identity.ShortBannersFetcher
import app.identity.StepRunner
import app.identity.TimeSlotsFetcher
import app.identity.VisioSessionUseCase
import app.loading.CombineStatesFlow
import app.loading.FailedStateFlow
import app.loading.LoadFunction
import app.loading.LoadStatusFlow
import app.loading.LoaderFlow
import app.loading.LoadingStateFlow
import app.loading.OverlayStateFlow
import app.loading.ResetStateAction
import app.loading.SuccessStateFlow
import app.logging.EventLogger
import app.analytics.AnalyticsTracker
import app.notification.NotificationConfig
import app.partner.DependencyFactory
import app.password.ProfileModuleHolder
import app.phone2.PhoneNumberFormatter
import app.prefs.PrefsStore
import app.selection.SelectionState
import app.terms.consent.AcceptTermsAction
import app.terms.consent.AcceptTermsFactory
import app.terms.consent.CguViewModelFactory
import app.terms.consent.TermsViewModel
import app.terms.consent.TermsViewModelFactory
import app.ui.resources.StringProviders
import consultation.ConsultationDependencies
import app.state.ItemCounter
import app.state.ValueHolder
import app.selronor.GroupedNumberTransformation
import dashboard.DashboardViewModel
import dashboard.SessionViewModelFactory
import error.ErrorMessageMapper
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel2
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel3
import fr.galrelor.presentation.document.DocumentViewModel
import fr.galrelor.presentation.home.dashboard.cgu.CguChannelHolder
import locale.LanguageResolver
import logging.LoggerHolder
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/**
 * Shared function object whose behaviour is picked by [variant]:
 * 0 maps a family member record to a list item, 1 fills the application's Koin module,
 * any other value accepts its event and does nothing.
 */
class ModuleSetup(@JvmField val variant: Int) : Function1<Any?, Any> {

    /**
     * The return type is Any rather than Unit so the mapping branch can hand back its item while
     * the other branches return Unit; a caller has to cast the result according to the variant it
     * constructed.
     */
    override fun invoke(p1: Any?): Any {
        // variant is a val read on every call, so a given instance takes the same branch each time
        // it is invoked.
        when (variant) {
            0 -> {
                // The target type is non-nullable, so a null argument throws ClassCastException
                // here just as an argument of another type does.
                val record = p1 as FamilyMemberRecord
                // Only the record's id comes from the input; the other three constructor arguments
                // are the same fixed values for every record, so the item depends on the id alone.
                return FamilyMemberList.Item(record.id, false, null, 10)
            }
            1 -> {
                // Passing anything other than a Koin Module throws here, before any definition is
                // registered.
                val module = p1 as Module
                // Generics are erased, so this cast only checks at runtime that the object is a
                // two-argument function, matching Koin's Definition shape of a Scope receiver plus
                // parameters. A definition that produces the wrong type is caught only when Koin
                // later resolves PrefsStore. The same holds for every cast registration below.
                module.single<PrefsStore>(definition = OtpScreenHolder(0) as Definition<PrefsStore>)
                // single keeps one ConfigHolder per Koin application; by default it is built on
                // first request and then handed to every consumer.
                module.single<ConfigHolder>(definition = ServiceDefinition(0) as Definition<ConfigHolder>)
                module.single<PhoneNumberFormatter>(definition = MiscDefinition(0) as Definition<PhoneNumberFormatter>)
                // factory, unlike single, builds a new LanguageResolver on every request, so no
                // instance is shared between consumers.
                module.factory<LanguageResolver>(definition = ContentPanel(0) as Definition<LanguageResolver>)
                module.single<EventLogger>(definition = MessengerServiceDefinition(0) as Definition<EventLogger>)
                // Written as an inline lambda that uses nothing from the scope, so this tracker is
                // constructed without injected collaborators.
                module.single { AnalyticsTracker() }
                module.single<InsuranceStepState>(definition = ServiceDefinitions(1) as Definition<InsuranceStepState>)
                // Registered under the companion object's type, so consumers must request
                // LoggerHolder.Companion, not LoggerHolder.
                module.factory<LoggerHolder.Companion>(definition = SingleDefinitions(1) as Definition<LoggerHolder.Companion>)
                // includes adds the consultation module's definitions to the same container
                // whenever this module is loaded, so the caller does not have to load it
                // separately.
                module.includes(ConsultationsModules.module)
                module.factory<DocumentViewModel>(definition = DocumentModuleDefinition(1) as Definition<DocumentViewModel>)
                // Koin keys the definition by the explicit type argument rather than by the
                // definition object, so consumers must request CguChannelHolder to get this
                // factory's result.
                module.factory<CguChannelHolder>(definition = CguViewModelFactory() as Definition<CguChannelHolder>)
                module.factory<AcceptTermsAction>(definition = AcceptTermsFactory() as Definition<AcceptTermsAction>)
                module.factory<TermsViewModel>(definition = TermsViewModelFactory() as Definition<TermsViewModel>)
                module.factory<DashboardViewModel>(definition = SessionViewModelFactory() as Definition<DashboardViewModel>)
                // These two included modules share the container with the definitions here; a type
                // and qualifier declared both there and here would map to the same key.
                module.includes(NotificationConfig.module)
                module.includes(ProfileModuleHolder.module)
                // Each of the four family-member registrations is a factory, so every injection
                // gets a fresh instance rather than one carried over from an earlier request.
                module.factory<AddFamilyMemberViewModel2>(definition = FamilyMemberFragmentFactory() as Definition<AddFamilyMemberViewModel2>)
                module.factory<AddFamilyMemberUseCase>(definition = FamilyMemberViewModelFactory() as Definition<AddFamilyMemberUseCase>)
                module.factory<ServiceHolder>(definition = ServiceFactory() as Definition<ServiceHolder>)
                module.factory<AddFamilyMemberViewModel3>(definition = FamilyMemberViewModelCreator() as Definition<AddFamilyMemberViewModel3>)
                // As with the logger, the key is the companion object's type, so consumers must
                // request GroupedNumberTransformation.Companion.
                module.factory<GroupedNumberTransformation.Companion>(definition = HybridModuleDefinition(1) as Definition<GroupedNumberTransformation.Companion>)
                module.factory<ClientHolder>(definition = ClientHolderFactory() as Definition<ClientHolder>)
                module.factory<InsuranceCardUseCase>(definition = InsuranceCardUseCaseFactory() as Definition<InsuranceCardUseCase>)
                module.factory<FlowIntensityFetcher>(definition = MixedDefinitions(2) as Definition<FlowIntensityFetcher>)
                module.factory<HealthInsuranceClient>(definition = PresenterModuleDefinition(1) as Definition<HealthInsuranceClient>)
                module.factory<PatientRepository>(definition = PatientRepositoryFactory() as Definition<PatientRepository>)
                module.factory<PasswordChanger>(definition = PasswordChangerFactory() as Definition<PasswordChanger>)
                module.factory<PatientFileRepository>(definition = PatientFileRepositoryFactory() as Definition<PatientFileRepository>)
                module.factory<FirstResultFetcher>(definition = FirstResultFetcherFactory() as Definition<FirstResultFetcher>)
                module.factory<TimeSlotsFetcher>(definition = ProfileScreenDefinition() as Definition<TimeSlotsFetcher>)
                module.factory<LocalizedListFetcher>(definition = AuthRepositoryDefinition() as Definition<LocalizedListFetcher>)
                module.factory<IdentityDependencies>(definition = DependencyFactory(2) as Definition<IdentityDependencies>)
                module.factory<AddressVerifier>(definition = HandlerDefinition(0) as Definition<AddressVerifier>)
                module.factory<AccountRegistrar>(definition = ConsultationsDefinitions(2) as Definition<AccountRegistrar>)
                // ListMapper has no import, so it resolves from this same package, as do the other
                // definition classes below that lack imports.
                module.factory<ConsultationService>(definition = ListMapper(1) as Definition<ConsultationService>)
                module.factory<ShortBannersFetcher>(definition = ApiClientDefinition(0) as Definition<ShortBannersFetcher>)
                module.factory<LocalizedCallHelper>(definition = LocalizedCallHelperDefinition(1) as Definition<LocalizedCallHelper>)
                module.factory<AuthService>(definition = ItemDefinition(0) as Definition<AuthService>)
                module.factory<FamilyMemberRepository>(definition = SessionDefinition(0) as Definition<FamilyMemberRepository>)
                module.factory<FamilyMemberCreator>(definition = ReposDefinition() as Definition<FamilyMemberCreator>)
                module.factory<FamilyInviteUseCase>(definition = ConfigDefinition(0) as Definition<FamilyInviteUseCase>)
                module.factory<AppointmentRootsFetcher>(definition = AppointmentRootsDefinition(1) as Definition<AppointmentRootsFetcher>)
                module.factory<PlacesRepository>(definition = ContentRenderer(1) as Definition<PlacesRepository>)
                module.factory<NhiRepository>(definition = ContactDefinition(0) as Definition<NhiRepository>)
                module.factory<DocumentUploadUseCase>(definition = ScreenRenderer(1) as Definition<DocumentUploadUseCase>)
                module.factory<ConversationLoader>(definition = PreferencesDefinition(0) as Definition<ConversationLoader>)
                module.factory<VisioSessionUseCase>(definition = NetworkDefinition(0) as Definition<VisioSessionUseCase>)
                module.factory<StepRunner>(definition = UserDefinition(0) as Definition<StepRunner>)
                module.factory<PatientFileDeleter>(definition = PatientFileDeleterDefinition(1) as Definition<PatientFileDeleter>)
                module.factory<BiometryManager>(definition = AppDependencies(0) as Definition<BiometryManager>)
                module.factory<ErrorMessageMapper>(definition = CellItemLambda(0) as Definition<ErrorMessageMapper>)
                // StringProviders is one of the few singles in this list: one instance is shared
                // by every consumer, unlike the factories around it.
                module.single<StringProviders>(definition = StringInsuranceDefinition(0) as Definition<StringProviders>)
                // This registration and the ones that follow through OverlayStateFlow are
                // factories, so each request yields a separate instance and nothing held by one is
                // visible to another consumer.
                module.factory<ResetStateAction>(definition = SsnEvent(0) as Definition<ResetStateAction>)
                module.factory<LoaderFlow>(definition = InfoBlockLambda(0) as Definition<LoaderFlow>)
                module.factory<NotBlankFlow>(definition = SocialSecurityNoState(0) as Definition<NotBlankFlow>)
                // ClearErrorAction<*> erases to a single class, so the StringQualifier "String" is
                // what tells this registration apart, and a consumer must resolve it with exactly
                // the same qualifier text.
                module.factory<ClearErrorAction<*>>(StringQualifier("String"), ChatContent(0) as Definition<ClearErrorAction<*>>)
                module.factory<AllTrueFlow>(definition = AllTrueFlowDefinition(0) as Definition<AllTrueFlow>)
                module.factory<ErrorStateFlow>(definition = ErrorStateFlowFactory() as Definition<ErrorStateFlow>)
                module.factory<SuccessStateFlow>(definition = DialogueDefinition(0) as Definition<SuccessStateFlow>)
                module.factory<LoadingStateFlow>(definition = DialogueSessionDefinition(0) as Definition<LoadingStateFlow>)
                module.factory<FailedStateFlow>(definition = IdentityServiceDefinition(0) as Definition<FailedStateFlow>)
                module.factory<OverlayStateFlow>(definition = AccountServiceDefinition(0) as Definition<OverlayStateFlow>)
                // The same erasure applies to ParseWithErrorCapture; resolution succeeds only when
                // the requester passes the qualifier "String, Email" character for character.
                module.factory<ParseWithErrorCapture<*, *>>(StringQualifier("String, Email"), ParseWithErrorCaptureFactory() as Definition<ParseWithErrorCapture<*, *>>)
                module.factory<CombineStatesFlow>(definition = ListWrapperFactory() as Definition<CombineStatesFlow>)
                // ConsultationDependenciesDefinition has no import either, so it comes from this
                // package like ListMapper.
                module.factory<ConsultationDependencies>(definition = ConsultationDependenciesDefinition(1) as Definition<ConsultationDependencies>)
                module.factory<LoadStatusFlow>(definition = LoadStatusFlowFactory() as Definition<LoadStatusFlow>)
                module.factory<NonNullFlow>(definition = NonNullFlowDefinition(0) as Definition<NonNullFlow>)
                module.factory<RelationTypeRepository>(definition = RelationTypeDefinition(0) as Definition<RelationTypeRepository>)
                module.factory<ItemCounter>(definition = FactoryDefinitions(1) as Definition<ItemCounter>)
                module.factory<SelectionState>(definition = ProductFactories(1) as Definition<SelectionState>)
                // ValueHolder and the LoadFunction below use the same qualifier text without
                // clashing, because Koin builds each key from both the class and the qualifier.
                module.factory<ValueHolder<*, *>>(StringQualifier("InviteFamilyMemberParam, Unit"), ViewModelDefinitions(1) as Definition<ValueHolder<*, *>>)
                module.factory<LoadFunction<*, *>>(StringQualifier("InviteFamilyMemberParam, Unit"), RepositoryFactories(1) as Definition<LoadFunction<*, *>>)
                // This is the last registration; Koin consults all of these definitions only when
                // an instance is requested, not while this branch runs.
                module.factory<DateWrapper>(definition = DateDefinitions(1) as Definition<DateWrapper>)
                // The module is modified in place, so a caller should rely on the Module it passed
                // in; the Unit returned here only satisfies the Any return type.
                return Unit
            }
            else -> {
                // The cast is the branch's only effect: it throws for null or for any argument
                // that is not a ScreenEvent, and otherwise does nothing with the event.
                p1 as ScreenEvent
                return Unit
            }
        }
    }
}
