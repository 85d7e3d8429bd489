package documentscan.status

import definition.BeanDefinition
import definition.BeanKind
import app.di6.RequestBinder
import module.ModuleBuilder
import registry.Qualifiers
import kotlin.reflect.KClass

/**
 * Registers DocumentScanViewModel in the root scope so injection can build it through
 * DocumentScanViewModelFactory.
 */
class DocumentScanStatusModule : Function1<ModuleBuilder, Unit> {
    override fun invoke(moduleBuilder: ModuleBuilder) {
        val builder: DocumentScanViewModelFactory = DocumentScanViewModelFactory()
        // Factory kind creates a fresh view model on each request, never a shared singleton.
        val kind: BeanKind = BeanKind.Factory
        // No extra types are bound to this definition.
        val emptyList: List<KClass<*>> = emptyList()
        val definition: BeanDefinition<*> = BeanDefinition(
            Qualifiers.rootScopeQualifier,
            DocumentScanViewModel::class,
            null,
            builder,
            kind,
            emptyList
        )
        RequestBinder.bind(definition, moduleBuilder)
    }
}
