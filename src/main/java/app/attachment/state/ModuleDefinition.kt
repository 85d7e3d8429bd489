/*
 * Fills a Koin module according to kind. Kind 0 includes the identity edit, InsModuleHolder and
 * consultation form modules and registers the MainScreen factory. Any other kind registers only
 * the PaymentFlowViewModel factory.
 */
package app.attachment.state

import app.ins.InsModuleHolder
import app.settings.IdentityEditModuleDefinition
import checkout.PaymentFlowViewModel
import consultation.form.ConsultationFormModule
import org.koin.core.definition.Definition
import org.koin.core.module.Module

internal class ModuleDefinition(private val kind: Int) : Function1<Module, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {

        when (kind) {

            // ─────────────────────────────────────────────
            // Identity: included modules and the screen factory
            // ─────────────────────────────────────────────
            0 -> {

                module.includes(IdentityEditModuleDefinition.identityEditKoinModule)
                module.includes(InsModuleHolder.module)
                module.includes(ConsultationFormModule.module)

                // The unchecked cast is needed because FactoryDefinition is an untyped Function2;
                // kind 0 is the branch that builds a MainScreen.
                module.factory(definition = FactoryDefinition(0) as Definition<MainScreen>)
            }

            // ─────────────────────────────────────────────
            // Checkout: payment flow factory
            // ─────────────────────────────────────────────
            else -> {

                module.factory(definition = FactoryDefinition(1) as Definition<PaymentFlowViewModel>)
            }
        }
    }
}
