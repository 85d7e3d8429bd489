/*
 * Adapts Koin module setup into a function object picked by an integer variant. Variant 0 casts
 * its argument to a Module and adds a PatientFileViewModel definition. Any other variant casts the
 * argument to Boolean and returns its text.
 */
package app.patientfile

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class ModuleInitializer(val variant: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (variant) {
        0 -> register(value as Module)
        else -> (value as Boolean).toString()
    }

    // Registers the view model as a factory definition in the root scope.
    @OptIn(KoinInternalApi::class)
    private fun register(module: Module) {
        val definition = BeanDefinition(
            named("_root_"),
            PatientFileViewModel::class,
            null,
            ViewModelFactory(0),
            Kind.Factory,
            emptyList(),
        )
        // Indexing makes the definition resolvable by its primary type, and the Factory kind runs
        // ViewModelFactory(0) again on each resolution.
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }
}
