/*
 * Declares the Koin modules that build the app's object graph. networkModule creates the shared
 * HTTP cache and three API clients, and apiModule turns those clients into Retrofit services.
 * coreModule holds the session store, and module builds the partner screens' view models from
 * injected dependencies. Singles are created lazily on their first get, so apiModule works only
 * when networkModule is loaded with it; a missing client shows up as a resolution error at first
 * injection, not at startup. Most definitions are function objects cast to Definition, which is
 * why unchecked casts are suppressed for the whole file.
 */
@file:Suppress("UNCHECKED_CAST")

package app.di

import android.content.Context
import android.graphics.Bitmap
import api.BannerApi
import api.EligiblePartnersApi
import api.FamilyInvitationApi
import api.FamilyMemberApi
import api.IdentityDocumentApi
import api.LifenDoctorApi
import api.NhiApi
import api.PatientApi
import api.PatientRegistrationApi
import api.PractitionerApi
import api.ProductTermsApi
import api.RelationTypeApi
import api.SubscriptionApi
import api.UserApi
import api.VisioApi
import app.address.Defaults
import app.attachment.sheet.SheetDefaults
import app.attachment.state.ModuleDefinition
import app.compose.actions.FactoryDefinitions
import app.conditions.TermsModules
import app.compose.actions.ProductFactories
import app.consultation.state.ConsultationsDefinitions
import app.di4.AccountServiceDefinition
import app.di4.AllTrueFlowDefinition
import app.di4.ApiClientDefinition
import app.di4.AppDependencies
import app.di4.CellItemLambda
import app.di4.ChatContent
import app.di4.ConfigDefinition
import app.di4.ContactDefinition
import app.di4.DialogueDefinition
import app.di4.DialogueSessionDefinition
import app.di4.HandlerDefinition
import app.di4.IdentityServiceDefinition
import app.di4.InfoBlockLambda
import app.di4.ItemDefinition
import app.di4.MessengerServiceDefinition
import app.di4.MiscDefinition
import app.di4.NetworkDefinition
import app.di4.NonNullFlowDefinition
import app.di4.OtpScreenHolder
import app.di4.PreferencesDefinition
import app.di4.RelationTypeDefinition
import app.di4.SessionDefinition
import app.di4.SocialSecurityNoState
import app.di4.SsnEvent
import app.di4.StringInsuranceDefinition
import app.di4.UserDefinition
import app.di6.PatientUserInfoApi
import app.dialogue.api.ConsultationReportApi
import app.dialogue.api.ConversationWorkflowApi
import app.dialogue.api.DialogueApi
import app.dialogue.api.DialogueDraftApi
import app.dialogue.api.DialoguePrerequisitesApi
import app.dialogue.api.DialogueRootsApi
import app.dialogue.api.DialogueSessionApi
import app.dialogue.api.InsuranceCardApi
import app.dialogue.api.OfferApi
import app.dialogue.api.PatientFileApi
import app.dialogue.api.PatientStatisticsApi
import app.dialogue.api.PlanningApi
import app.identity.ui.ModuleHolder
import app.patientfile.SsnEditModules
import app.partner.DependencyFactory
import app.session.SessionStore
import app.sso.AuthorityApi
import app.sso.ItemCache
import app.api.sso.PatientCreationApi
import java.io.File
import network.ApiClient
import network.PrimaryApiClient
import network.SecondaryApiClient
import network.TertiaryApiClient
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.dsl.bind
import app.identity.EligiblePartnersFetcher
import app.identity.SubscriptionUseCase
import app.partner.InsuranceScreenViewModel
import app.partner.OfferMapper
import app.partner.PartnerEligibleState
import app.partner.PartnerEligibleViewModel
import app.partner.PartnerFlowViewModel
import app.partner.SubscriptionDependencies
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The modules are companion properties, so callers read them as AppModules.networkModule and so on
 * without creating an instance.
 */
class AppModules {
    companion object {
        // OkHttp settings, the shared HTTP cache and the three API clients. The base URL of every
        // client is the galrelor.backend.url system property when it is set.
        val networkModule: Module = module {
            // As a single, only one Cache object ever owns the http_cache directory, which matters
            // because two Cache objects on one directory conflict; its size limit is 10 × 1024 ×
            // 1024 = 10,485,760 bytes.
            single { Cache(File(get<Context>().cacheDir, "http_cache"), 10L * 1024 * 1024) }
            // ApiClient adds its own interceptors to the builder it gets, so each client gets a new
            // builder.
            factory<OkHttpClient.Builder>(definition = NetworkDefinition(1) as Definition<OkHttpClient.Builder>)
            // The cast checks only that the definition object is a two-argument function. Its
            // result type is erased, so a definition that returns another type fails with
            // ClassCastException where the instance is first injected, not here.
            single<PrimaryApiClient>(definition = MessengerServiceDefinition(1) as Definition<PrimaryApiClient>)
            // bind makes get<ApiClient>() return this same secondary singleton; the primary and
            // tertiary clients are not bound, so they are reached only by their own types.
            single<SecondaryApiClient>(definition = AccountServiceDefinition(1) as Definition<SecondaryApiClient>) bind ApiClient::class
            single<TertiaryApiClient>(definition = IdentityServiceDefinition(1) as Definition<TertiaryApiClient>)
        }

        /**
         * A single, so every consumer reads and writes one SessionStore instance.
         */
        val coreModule: Module = module {
            single<SessionStore>(definition = PreferencesDefinition(1) as Definition<SessionStore>)
        }

        // Modules that are declared beside their screens and that no other module includes.
        val appModule: Module = module {
            // includes adds the listed modules' definitions whenever appModule is loaded, so they
            // need no separate loading.
            includes(TermsModules.module)
            includes(SsnEditModules.module, Defaults.defaultStyle, SheetDefaults.defaultConfig, ModuleHolder.module)
            // Each ModuleDefinition receives this Module as its argument, so whatever it declares
            // becomes part of appModule itself; kind 0 is applied before kind 1.
            ModuleDefinition(0).invoke(this)
            ModuleDefinition(1).invoke(this)
        }

        // The repositories and use cases are registered by MDApplication.diModule (ModuleSetup);
        // no repository is left for this module.
        val repositoryModule: Module = module {
        }

        // The Retrofit services, each created by the client of its host.
        val apiModule: Module = module {
            // Each service is a single, so its Retrofit proxy is created once, on first injection,
            // and then reused by every consumer.
            single<PatientRegistrationApi>(definition = ApiClientDefinition(1) as Definition<PatientRegistrationApi>)
            single<FamilyInvitationApi>(definition = ConfigDefinition(1) as Definition<FamilyInvitationApi>)
            single<PatientUserInfoApi>(definition = HandlerDefinition(1) as Definition<PatientUserInfoApi>)
            single<LifenDoctorApi>(definition = ItemDefinition(1) as Definition<LifenDoctorApi>)
            single<BannerApi>(definition = MiscDefinition(2) as Definition<BannerApi>)
            single<PatientApi>(definition = NonNullFlowDefinition(1) as Definition<PatientApi>)
            single<ProductTermsApi>(definition = RelationTypeDefinition(1) as Definition<ProductTermsApi>)
            single<EligiblePartnersApi>(definition = SessionDefinition(1) as Definition<EligiblePartnersApi>)
            single<NhiApi>(definition = FactoryDefinitions(2) as Definition<NhiApi>)
            single<PractitionerApi>(definition = ProductFactories(2) as Definition<PractitionerApi>)
            single<IdentityDocumentApi>(definition = DependencyFactory(3) as Definition<IdentityDocumentApi>)
            single<RelationTypeApi>(definition = ConsultationsDefinitions(3) as Definition<RelationTypeApi>)
            single<AuthorityApi>(definition = ContactDefinition(1) as Definition<AuthorityApi>)
            single<DialogueApi>(definition = DialogueDefinition(1) as Definition<DialogueApi>)
            single<DialogueSessionApi>(definition = DialogueSessionDefinition(1) as Definition<DialogueSessionApi>)
            single<InsuranceCardApi>(definition = StringInsuranceDefinition(1) as Definition<InsuranceCardApi>)
            single<OfferApi>(definition = UserDefinition(1) as Definition<OfferApi>)
            single<ConsultationReportApi>(definition = AllTrueFlowDefinition(1) as Definition<ConsultationReportApi>)
            single<DialogueRootsApi>(definition = AppDependencies(1) as Definition<DialogueRootsApi>)
            single<PatientStatisticsApi>(definition = CellItemLambda(1) as Definition<PatientStatisticsApi>)
            single<ConversationWorkflowApi>(definition = ChatContent(1) as Definition<ConversationWorkflowApi>)
            single<DialoguePrerequisitesApi>(definition = InfoBlockLambda(1) as Definition<DialoguePrerequisitesApi>)
            single<DialogueDraftApi>(definition = SocialSecurityNoState(1) as Definition<DialogueDraftApi>)
            single<PlanningApi>(definition = SsnEvent(1) as Definition<PlanningApi>)
            single<PatientFileApi>(definition = OtpScreenHolder(2) as Definition<PatientFileApi>)
            // No definition class creates these four; like the other services of api/ they are on
            // the account host.
            single<UserApi> { get<SecondaryApiClient>().createService(UserApi::class.java) }
            single<FamilyMemberApi> { get<SecondaryApiClient>().createService(FamilyMemberApi::class.java) }
            single<SubscriptionApi> { get<SecondaryApiClient>().createService(SubscriptionApi::class.java) }
            single<VisioApi> { get<SecondaryApiClient>().createService(VisioApi::class.java) }
            // The SSO token service is on the identity host, like AuthorityApi.
            single<ItemCache> { get<TertiaryApiClient>().createService(ItemCache::class.java) }
            // Sign-up creates the patient on the identity host as well.
            single<PatientCreationApi> { get<TertiaryApiClient>().createService(PatientCreationApi::class.java) }
            // The document screen's downloads: a consultation's document on the messenger host, an
            // attachment and the rights certificate on the account host.
            single<repository.DocumentRepository> { get<PrimaryApiClient>().createService(repository.DocumentRepository::class.java) }
            single<service.DocumentService> { get<SecondaryApiClient>().createService(service.DocumentService::class.java) }
        }

        /**
         * Being internal, this module can be loaded only from inside the same Gradle module.
         */
        internal val module: Module = module {

            // The two Strings come positionally from parametersOf(partnerName, benefits), so
            // swapping the arguments swaps the fields, and omitting one throws when the view model
            // is created. One PartnerEligibleState goes to both the screen view model and the
            // subscription dependencies, so both work on the same state.
            viewModel<InsuranceScreenViewModel> { (partnerName: String, benefits: String) ->
                val state = PartnerEligibleState(partnerName = partnerName, benefits = benefits)
                // OfferMapper is passed directly as an object rather than resolved by Koin;
                // errorCodeMapper is resolved from the declared parameter type.
                val eligiblePartnerScreenViewModel = PartnerEligibleViewModel(
                    state = state,
                    logoRawFileMapper = OfferMapper,
                    errorCodeMapper = get()
                )
                val eligiblePartnerViewModelDependencies = SubscriptionDependencies(
                    viewModel = state,
                    repository = get(),
                    analytics = get()
                )
                InsuranceScreenViewModel(
                    partnerState = eligiblePartnerViewModelDependencies,
                    uiState = eligiblePartnerScreenViewModel
                )
            }


            // The fully qualified names pick the classes in partner.search.ui. As in the screen
            // above, one PartnerSearchState feeds both the controller and the UI state.
            viewModel<partner.search.ui.PartnerSearchViewModel2> {
                val state = partner.search.ui.PartnerSearchState()
                val partnerSearchUiState = partner.search.ui.PartnerSearchUiState(state)
                val partnersSearchViewModel  = partner.search.ui.PartnerSearchViewModel(
                    state = state,
                    repository = get(),
                )
                partner.search.ui.PartnerSearchViewModel2 (
                    controller = partnersSearchViewModel,
                    uiState = partnerSearchUiState,
                )
            }
            // factory, so each injection gets a new fetcher and a new use case; what they inject
            // is shared only where it is itself a single.
            factory { EligiblePartnersFetcher(partnersApi = get()) }
            // All four arguments are resolved from the constructor's parameter types, so every one
            // of those types needs a definition in the loaded modules.
            factory {  SubscriptionUseCase(
                session = get(),
                patientApi = get(),
                eligibilityApi = get(),
                subscriptionApi = get(),
            )}

            // The id must be supplied as the only parameter; it is not looked up in Koin.
            viewModel { (id: String) ->
                PartnerFlowViewModel(id = id)
            }

            // ----------------------------- Not Found view model
            viewModel {
                // This one data object is handed to both the UI state and the dependencies, so
                // both work on the same data.
                val data = app.partner.notfound.PartnerNotFoundData()
                val uiState = app.partner.notfound.NotFoundUiState(
                    state = data,
                    logoRawFileMapper = app.partner.OfferMapper,
                    errorMapper = get(),
                )
                val dependencies = app.partner.notfound.NotFoundDependencies(
                    state = data,
                    repository = get(),
                )
                app.partner.notfound.BenefitsViewModel(
                    benefitsState = dependencies,
                    uiState = uiState,
                )
            }

            // Builds ui.partner.PartnerViewModel, not the PartnerViewModel in this package. photo
            // is nullable, but a value, null included, must still be passed as the second
            // parameter.
            viewModel { (name: String, photo: Bitmap?) ->
                ui.partner.PartnerViewModel(name, photo)
            }
        }
    }
}
