package app.consultation.insurance

import address.state.AddressModuleHolder
import app.consult.description.DescriptionModuleHolder
import app.consultation.disclaimer.DisclaimerViewModel
import app.consultation.disclaimer.OnboardingViewModelInitializer
import app.consultation3.ConsultationFactory
import app.consultation3.ConsultationPresenterFactory
import app.consultation3.ConsultationView
import app.consultation3.ConsultationViewModel
import app.consultation3.PractitionerFormState
import app.consultation3.PractitionerFormStateFactory
import app.consultation3.PractitionerSelector
import app.consultation3.SearchServiceFactory
import app.di6.RequestBinder
import app.ixdano.offer.ConversationPrerequisitesChecker
import app.ixdano.offer.ConversationPrerequisitesFactory
import app.ixdano.offer.OfferFetcher
import app.ixdano.offer.OfferListUseCaseFactory
import appointment.ui.ApiRepositoryFactory
import appointment.ui.CalendarState
import appointment.ui.CalendarStateFactory
import appointment.ui.TimeSlotRepository
import appointment.ui.TimeSlotScreen
import appointment.ui.TimeSlotsLoader
import appointment.ui.TimeSlotsLoaderFactory
import appointment.ui.ViewModelFactory
import checkout.MapperRegistry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import familymember.compose.ModuleHolder as FamilyMemberModuleHolder
import app.insurance.form.ModuleHolder as InsuranceFormModuleHolder

/**
 * Adds the consultation flow's definitions to a Koin module. Every definition is a root-scope
 * factory with a null qualifier, so each lookup builds a new instance and each type has a single
 * unnamed binding.
 */
internal class ConsultationModule : Function1<Module, Unit> {
    override fun invoke(module: Module): Unit {
        // The bound type is the class in the second argument, not the factory's class. The empty
        // list adds no secondary types, so this resolves only as ConversationPrerequisitesChecker.
        val prerequisitesDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ConversationPrerequisitesChecker::class,
            null,
            ConversationPrerequisitesFactory(),
            Kind.Factory,
            emptyList()
        )
        module.indexPrimaryType(FactoryInstanceFactory(prerequisitesDefinition))
        // OfferFetcher, ConsultationView, TimeSlotScreen and DisclaimerViewModel are registered
        // through RequestBinder. The other types are indexed directly with indexPrimaryType.
        RequestBinder.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                OfferFetcher::class,
                null,
                OfferListUseCaseFactory(),
                Kind.Factory,
                emptyList()
            ),
            module
        )
        // Included modules are loaded whenever this module is loaded. Nothing from them is
        // resolved here; factories look up their dependencies only when an instance is requested.
        module.includes(MapperRegistry.mapper)
        module.includes(DescriptionModuleHolder.module)
        val formStateDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PractitionerFormState::class,
            null,
            PractitionerFormStateFactory(),
            Kind.Factory,
            emptyList()
        )
        module.indexPrimaryType(FactoryInstanceFactory(formStateDefinition))
        val selectorDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PractitionerSelector::class,
            null,
            SearchServiceFactory(),
            Kind.Factory,
            emptyList()
        )
        module.indexPrimaryType(FactoryInstanceFactory(selectorDefinition))
        val consultationViewModelDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ConsultationViewModel::class,
            null,
            ConsultationPresenterFactory(),
            Kind.Factory,
            emptyList()
        )
        module.indexPrimaryType(FactoryInstanceFactory(consultationViewModelDefinition))
        RequestBinder.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ConsultationView::class,
                null,
                ConsultationFactory(),
                Kind.Factory,
                emptyList()
            ),
            module
        )
        // Repository, calendar state and loader are separate factories, so two lookups never share
        // one TimeSlotRepository instance.
        val repositoryDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TimeSlotRepository::class,
            null,
            ApiRepositoryFactory(),
            Kind.Factory,
            emptyList()
        )
        module.indexPrimaryType(FactoryInstanceFactory(repositoryDefinition))
        val calendarDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CalendarState::class,
            null,
            CalendarStateFactory(),
            Kind.Factory,
            emptyList()
        )
        module.indexPrimaryType(FactoryInstanceFactory(calendarDefinition))
        val loaderDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TimeSlotsLoader::class,
            null,
            TimeSlotsLoaderFactory(),
            Kind.Factory,
            emptyList()
        )
        module.indexPrimaryType(FactoryInstanceFactory(loaderDefinition))
        RequestBinder.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                TimeSlotScreen::class,
                null,
                ViewModelFactory(),
                Kind.Factory,
                emptyList()
            ),
            module
        )
        RequestBinder.registerFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DisclaimerViewModel::class,
                null,
                OnboardingViewModelInitializer(),
                Kind.Factory,
                emptyList()
            ),
            module
        )
        // These modules are pulled in with this one, so loading ConsultationModuleHolder.module
        // alone also brings in family member, insurance form and address bindings.
        module.includes(FamilyMemberModuleHolder.module)
        module.includes(InsuranceFormModuleHolder.module)
        module.includes(AddressModuleHolder.module)
    }
}
