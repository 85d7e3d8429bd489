/*
 * Builds Koin definitions, choosing what to build by an integer kind and taking the two untyped
 * arguments a Koin definition receives. Kind 0 casts them to a Scope and a ParametersHolder and
 * builds a MainScreen whose two view models share one AttachmentFlows. Kind 1 builds a
 * PaymentFlowViewModel whose controller and view model share one CheckoutStateHolder. Any other
 * kind treats the arguments as nullable payment states and returns the payment methods or null.
 * The caller must pass arguments of the types the chosen kind casts to, or a ClassCastException is
 * thrown.
 */
package app.attachment.state

import app.consultation.insurance.InsuranceStepState
import app.identity.FinancingOptionsRequester
import app.identity.SubscriptionsLoader
import app.injection.PaymentMethodsState
import app.resources.PaymentSessionState
import checkout.CheckoutController
import checkout.CheckoutStateHolder
import checkout.CheckoutViewModel
import checkout.ConsultationResponseMapping
import checkout.FinancingOptionsMapping
import checkout.PaymentFlowViewModel
import checkout.SubscriptionMapping
import financing.ConsultationDetails
import financing.ConsultationResult
import financing.PatientInfo
import formatting.PriceFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import support.image.BitmapUtil

/**
 * The kind is fixed when the object is constructed, so each instance always takes the same branch.
 */
internal class FactoryDefinition(private val kind: Int) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {

        return when (kind) {

            // ─────────────────────────────────────────────
            // Identity screen (Koin scope, definition parameters)
            // ─────────────────────────────────────────────
            0 -> {

                val scopeBuilder = first as Scope
                val parameters = second as ParametersHolder

                // This single instance goes to both view models below, so they work on the same
                // flows.
                val state = AttachmentFlows()

                val viewModel = AttachmentViewModel(
                    state = state,
                    strings = scopeBuilder.get()
                )

                // patientId comes from getOrNull, so the screen can be built without an id;
                // IdentityViewModel then sets hasPatientId to false.
                val identityViewModel = IdentityViewModel(
                    patientId = parameters.getOrNull(),

                    state = state,

                    validateUseCase = scopeBuilder.get(),

                    fetchInsUseCase = scopeBuilder.get(),

                    submitUseCase = scopeBuilder.get(),

                    validationMapper = ValidationMapper(),

                    patientMapper = PatientMapper(
                        CellItemLambda.Companion::from
                    ),

                    insMapper = InsMapper(
                        UploadStatus.Companion::from
                    )
                )

                MainScreen(
                    identityViewModel,
                    viewModel
                )
            }

            // ─────────────────────────────────────────────
            // Checkout payment flow (Koin scope, definition parameters)
            // ─────────────────────────────────────────────
            1 -> {

                val scopeBuilder = first as Scope
                val parameters = second as ParametersHolder

                // Responses are mapped with ConsultationDetails::from; the api and the language
                // resolver come from the Koin scope.
                val consultationService =
                    FinancingOptionsRequester(
                        api = scopeBuilder.get(),

                        languageResolver = scopeBuilder.get(),

                        mapper = FinancingOptionsMapping(
                            ConsultationDetails::from
                        )
                    )

                val subscriptionsLoader =
                    SubscriptionsLoader(
                        api = scopeBuilder.get(),

                        session = scopeBuilder.get(),

                        mapper = scopeBuilder.get<SubscriptionMapping<PatientInfo>>()
                    )

                // Unlike the getOrNull above, get fails when no InsuranceStepState is among the
                // parameters.
                val insuranceState = parameters.get<InsuranceStepState>()

                // An offer with id 42 gives checkoutType "42"; a missing offer or id falls back to
                // the empty string.
                val state =
                    CheckoutStateHolder(
                        checkoutType =
                            insuranceState.offerState.value?.id?.toString() ?: ""
                    )

                val viewModel =
                    CheckoutViewModel(
                        checkoutData = state,

                        bitmapUtil = BitmapUtil(),

                        priceFormatter = PriceFormatter,

                        errorMessageMapper = scopeBuilder.get()
                    )

                // The controller gets the same state holder as the view model, and it uses the
                // insurance state as its form.
                val controller =
                    CheckoutController(
                        store = state,

                        form = insuranceState,

                        consultationWriter =
                            consultationService,

                        paymentActions =
                            subscriptionsLoader,

                        reporter =
                            scopeBuilder.get(),

                        analytics =
                            scopeBuilder.get(),

                        handler =
                            ConsultationResponseMapping(
                                ConsultationResult::from
                            )
                    )

                PaymentFlowViewModel(
                    controller,
                    viewModel
                )
            }

            // ─────────────────────────────────────────────
            // Payment methods, only when the session config enables them
            // ─────────────────────────────────────────────
            else -> {

                // Both casts allow null. The methods are returned only when the session config is
                // enabled and a methods state is present; a null session, a null config or a false
                // flag gives null.
                val paymentMethodsState = first as PaymentMethodsState?

                val paymentSessionState = second as PaymentSessionState?

                if (
                    paymentSessionState
                        ?.sessionConfig
                        ?.isEnabled == true &&
                    paymentMethodsState != null
                ) {
                    paymentMethodsState.paymentMethods
                } else {
                    null
                }
            }
        }
    }
}
