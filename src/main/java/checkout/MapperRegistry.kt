package checkout

import financing.ConsultationDetails
import financing.ConsultationResult
import financing.PatientInfo
import org.koin.dsl.module

class MapperRegistry {
    companion object {
        /**
         * Built once in the companion and shared by every caller: the checkout's mappers from the
         * back end's answers to its model (the checkout screen's PaymentFlowViewModel is
         * app.attachment.state.ModuleDefinition(1)'s).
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
        }
    }
}
