/*
 * Registers the consultation funnel's Koin definitions on the module it is given. Each
 * BeanDefinition pairs a type with its definition object under the root scope qualifier. That
 * definition is wrapped in a FactoryInstanceFactory and indexed by its primary type. The module
 * also includes other feature modules and runs appointment extension functions that add to this
 * same module. It adds two lambda factories as well, all within the single invoke call that
 * ConsultationModuleHolder makes on a fresh module.
 */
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
import app.ixdano.offer.ConversationPrerequisitesChecker
import app.ixdano.offer.ConversationPrerequisitesFactory
import app.ixdano.offer.OfferFetcher
import app.ixdano.offer.OfferListUseCaseFactory
import app.ui.settings.ContactFormModel
import app.ui.settings.OtpState
import app.ui.settings.SettingsViewModel
import appointment.ui.apiRepositoryFactory
import appointment.ui.CalendarState
import appointment.ui.calendarStateFactory
import appointment.ui.TimeSlotRepository
import appointment.ui.TimeSlotScreen
import appointment.ui.TimeSlotsLoader
import appointment.ui.timeSlotsLoaderFactory
import appointment.ui.viewModelFactory
import checkout.MapperRegistry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier._q
import org.koin.core.annotation.KoinInternalApi
import familymember.compose.ModuleHolder as FamilyMemberModuleHolder
import app.insurance.form.ModuleHolder as InsuranceFormModuleHolder

/**
 * The opt-in covers the direct use of Koin's internal definition API below.
 */
@OptIn(KoinInternalApi::class)
internal class ConsultationModule : Function1<Module, Unit> {
    override fun invoke(module: Module): Unit {
        // A null name qualifier and an empty secondary-type list mean this definition is found
        // only by its primary class. Kind.Factory makes every resolution build a fresh instance.
        val prerequisitesDefinition = BeanDefinition<ConversationPrerequisitesChecker>(
            _q("_root_"),
            ConversationPrerequisitesChecker::class,
            null,
            ConversationPrerequisitesFactory(),
            Kind.Factory,
            emptyList()
        )
        // indexPrimaryType stores the instance factory in this module under its type, qualifier
        // and scope key; the later BeanDefinition blocks follow the same pattern.
        module.indexPrimaryType(FactoryInstanceFactory(prerequisitesDefinition))
        module.indexPrimaryType(FactoryInstanceFactory(
            BeanDefinition<OfferFetcher>(
                _q("_root_"),
                OfferFetcher::class,
                null,
                OfferListUseCaseFactory(),
                Kind.Factory,
                emptyList()
            )
        ))
        // includes links the other module so it loads together with this one; its definitions are
        // not copied into this module.
        module.includes(MapperRegistry.mapper)
        module.includes(DescriptionModuleHolder.module)
        val formStateDefinition = BeanDefinition<PractitionerFormState>(
            _q("_root_"),
            PractitionerFormState::class,
            null,
            PractitionerFormStateFactory(),
            Kind.Factory,
            emptyList()
        )
        module.indexPrimaryType(FactoryInstanceFactory(formStateDefinition))
        val selectorDefinition = BeanDefinition<PractitionerSelector>(
            _q("_root_"),
            PractitionerSelector::class,
            null,
            SearchServiceFactory(),
            Kind.Factory,
            emptyList()
        )
        module.indexPrimaryType(FactoryInstanceFactory(selectorDefinition))
        val consultationViewModelDefinition = BeanDefinition<ConsultationViewModel>(
            _q("_root_"),
            ConsultationViewModel::class,
            null,
            ConsultationPresenterFactory(),
            Kind.Factory,
            emptyList()
        )
        module.indexPrimaryType(FactoryInstanceFactory(consultationViewModelDefinition))
        module.indexPrimaryType(FactoryInstanceFactory(
            BeanDefinition<ConsultationView>(
                _q("_root_"),
                ConsultationView::class,
                null,
                ConsultationFactory(),
                Kind.Factory,
                emptyList()
            )
        ))
        // These extension calls put their definitions straight onto this module rather than going
        // through includes.
        module.apiRepositoryFactory()
        module.calendarStateFactory()
        module.timeSlotsLoaderFactory()
        module.viewModelFactory()
        // The method step's country picker: the list it loads and the screen share one state.
        module.factory { OtpState().let { SettingsViewModel(ContactFormModel(get(), it), it) } }
        module.indexPrimaryType(FactoryInstanceFactory(
            BeanDefinition<DisclaimerViewModel>(
                _q("_root_"),
                DisclaimerViewModel::class,
                null,
                OnboardingViewModelInitializer(),
                Kind.Factory,
                emptyList()
            )
        ))
        // The funnel's add-member screen (AddFamilyMemberFragment).
        module.factory { addfamilymember.AddFamilyMemberViewModel() }
        module.includes(FamilyMemberModuleHolder.module)
        module.includes(InsuranceFormModuleHolder.module)
        module.includes(AddressModuleHolder.module)
    }
}
