// rootScopeQualifier is internal to Koin
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package documentscan.status

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
class DocumentScanStatusModule : Function1<Module, Unit> {
    /**
     * Registers one definition for DocumentScanViewModel in the root scope, with no qualifier and
     * no secondary types. Kind.Factory makes Koin run the builder on every request, so each lookup
     * gets a new view model.
     */
    override fun invoke(moduleBuilder: Module) {
        val builder: DocumentScanViewModelFactory = DocumentScanViewModelFactory()
        val kind: Kind = Kind.Factory
        val emptyList: List<KClass<*>> = emptyList()
        val definition: BeanDefinition<DocumentScanViewModel> = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DocumentScanViewModel::class,
            null,
            builder,
            kind,
            emptyList
        )
        // Indexing under the primary type means that resolving DocumentScanViewModel from this
        // module runs DocumentScanViewModelFactory.
        moduleBuilder.indexPrimaryType(FactoryInstanceFactory(definition))
    }
}
