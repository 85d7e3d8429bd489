package checkout

import app.consultation.insurance.InsuranceStepState
import app.identity.FinancingOptionsRequester
import app.identity.SubscriptionsLoader
import financing.ConsultationDetails
import financing.ConsultationResult
import financing.PatientInfo
import formatting.PriceFormatter
import org.koin.dsl.module
import support.image.BitmapUtil

class MapperRegistry {
    companion object {
        /**
         * Built once in the companion and shared by every caller: the checkout's mappers from the
         * back end's answers to its model, and the checkout screen's PaymentFlowViewModel built
         * around the funnel's InsuranceStepState that the screen hands in.
         */
        val mapper = module {
            // Any missing nested part leaves its field null instead of failing.
            factory { ConsultationResponseMapping(ConsultationResult::from) }
            // Options with an invalid subscription fall into neither field; on equal contributions
            // the earlier option wins.
            factory { FinancingOptionsMapping(ConsultationDetails::from) }
            // A missing label or logo becomes an empty string instead of null, and the logo bytes
            // are decoded as UTF-8.
            factory {
                SubscriptionMapping { dto ->
                    PatientInfo(
                        name = dto.productLabel ?: "",
                        logoContent = dto.productLogoRawFile?.toString(Charsets.UTF_8) ?: "",
                        valid = dto.valid,
                    )
                }
            }
            factory { params ->
                // Required parameter; Koin throws when no InsuranceStepState was passed.
                val insuranceState = params.get<InsuranceStepState>()
                // The controller shares this state with CheckoutViewModel, so its updates reach
                // the view model. A missing offer gives an empty id.
                val state = CheckoutStateHolder(insuranceState.offerState.value?.id?.toString() ?: "")
                val viewModel = CheckoutViewModel(state, BitmapUtil(), PriceFormatter, get())
                val controller = CheckoutController(
                    state,
                    insuranceState,
                    FinancingOptionsRequester(get(), get(), get<FinancingOptionsMapping<ConsultationDetails>>()),
                    SubscriptionsLoader(get(), get(), get<SubscriptionMapping<PatientInfo>>()),
                    get(),
                    get(),
                    get(),
                )
                PaymentFlowViewModel(controller, viewModel)
            }
        }
    }
}
