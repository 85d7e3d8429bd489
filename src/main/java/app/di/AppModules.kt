package app.di

import android.graphics.Bitmap
import app.identity.EligiblePartnersFetcher
import app.identity.SubscriptionUseCase
import app.partner.InsuranceScreenViewModel
import app.partner.OfferMapper
import app.partner.PartnerEligibleState
import app.partner.PartnerEligibleViewModel
import app.partner.PartnerFlowViewModel
import app.partner.SubscriptionDependencies
import app.photo.PhotoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class AppModules {
    companion object {
        internal val module: Module = module {

            // Koin matches these parameters by position, so parametersOf must pass the partner
            // name first and the benefits second.
            viewModel<InsuranceScreenViewModel> { (partnerName: String, benefits: String) ->
                val state = PartnerEligibleState(partnerName = partnerName, benefits = benefits)
                val eligiblePartnerScreenViewModel = PartnerEligibleViewModel(
                    state = state,
                    offerMapper = OfferMapper,
                    errorMessageMapper = get()
                )
                val eligiblePartnerViewModelDependencies = SubscriptionDependencies(
                    state = state,
                    subscriptionUseCase = get(),
                    eventLogger = get()
                )
                InsuranceScreenViewModel(
                    dependencies = eligiblePartnerViewModelDependencies,
                    screenViewModel = eligiblePartnerScreenViewModel
                )
            }


            viewModel<partner.search.ui.PartnerSearchViewModel2> {
                // The same state instance backs both the UI state and the search view model.
                val state = partner.search.ui.PartnerSearchState()
                val partnerSearchUiState = partner.search.ui.PartnerSearchUiState(state)
                val partnersSearchViewModel  = partner.search.ui.PartnerSearchViewModel(
                    state = state,
                    fetcher = get(),
                )
                partner.search.ui.PartnerSearchViewModel2 (
                    partnerSearchUiState = partnersSearchViewModel,
                    partnerSearchState = partnerSearchUiState,
                )
            }
            // factory builds a new fetcher on every resolution; nothing is reused between
            // requests.
            factory { EligiblePartnersFetcher(api = get()) }
            factory {  SubscriptionUseCase(
                sessionStore = get(),
                patientApi = get(),
                patientRegistrationApi = get(),
                couponApi = get(),
            )}

            viewModel { (id: String) ->
                PartnerFlowViewModel(id = id)
            }

            // ----------------------------- Not Found view model
            viewModel {
                // One mapper instance feeds both the UI state and the dependencies, so both use
                // the same logo data.
                val data = app.partner.notfound.LogoMapper()
                val uiState = app.partner.notfound.NotFoundUiState(
                    data = data,
                    offerMapper = app.partner.OfferMapper,
                    messageMapper = get(),
                )
                val dependencies = app.partner.notfound.NotFoundDependencies(
                    logoMapper = data,
                    subscriptionUseCase = get(),
                )
                app.partner.notfound.BenefitsViewModel(
                    dependencies = dependencies,
                    uiState = uiState,
                )
            }

            // Parameters are matched by position: the name must come first, then the bitmap.
            viewModel { (name: String, photo: Bitmap) ->
                PhotoViewModel(name, photo)
            }
        }
    }
}
