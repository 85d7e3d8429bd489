/*
 * Registers sixteen factory definitions in the scope being declared, each binding one type to a
 * body that builds it. Every definition uses the scope's qualifier, no extra qualifier, no
 * secondary types and Kind.Factory with FactoryInstanceFactory, so each resolution runs the body
 * again and returns a fresh instance. Several bodies are multi-kind classes, and the kind passed
 * here picks the branch that builds the bound type. Callers must supply the injection parameters
 * that each body reads through params.get.
 */
package app.compose.actions

import viewmodel.ChatViewModel
import app.conversation.ChatSyncFlow
import app.conversation.ClearLoadingAction
import app.conversation.ConsultationStartFlow
import app.conversation.ConversationDocumentClickHandler
import app.conversation.ConversationFlowFactory
import app.conversation.ConversationSyncFlow
import app.conversation.DoctorInfoClickHandler
import app.conversation.InvertedFlagFlow
import app.conversation.MessageByIndex
import app.conversation.MessageListFlow
import app.conversation.StartInsDialogHandler
import app.conversation.StoreFlagResetAction
import app.loading.LoadFunction
import app.loading.ResultLoadFlow
import app.loading.SuccessValueFlow
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

@OptIn(KoinInternalApi::class)
class KoinModuleConfigurer : Function1<ScopeDSL, Unit> {
    /**
     * Runs when the scope block is evaluated; indexPrimaryType files each factory under its
     * primary type and the scope qualifier, so these types resolve from a scope created with that
     * qualifier.
     */
    override fun invoke(scope: ScopeDSL) {
        // ProviderDefinition has no kind switch; it always builds MessageByIndex.
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            MessageByIndex::class,
            null, ProviderDefinition(), Kind.Factory, emptyList())))
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            ConversationFlowFactory::class,
            null, RepositoryFactories(0), Kind.Factory, emptyList())))
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            LoadFunction::class,
            null, SingleDefinitions(0), Kind.Factory, emptyList())))
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            ResultLoadFlow::class,
            null, DateDefinitions(0), Kind.Factory, emptyList())))
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            ConversationSyncFlow::class,
            null, MixedDefinitions(0), Kind.Factory, emptyList())))
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            SuccessValueFlow::class,
            null, ServiceDefinitions(0), Kind.Factory, emptyList())))
        // Kind 0 selects the MessageListFlow branch; because the body returns Any, the kind passed
        // here must match the type bound on this registration.
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            MessageListFlow::class,
            null, DocumentModuleDefinition(0), Kind.Factory, emptyList())))
        // Kind 0 is the ChatSyncFlow branch of HybridModuleDefinition.
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            ChatSyncFlow::class,
            null, HybridModuleDefinition(0), Kind.Factory, emptyList())))
        // Kind 0 is the ClearLoadingAction branch; any other kind of the same class would build a
        // RemoteLogger instead.
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            ClearLoadingAction::class,
            null, SingleModuleDefinition(0), Kind.Factory, emptyList())))
        // Kind 0 is the StoreFlagResetAction branch of PresenterModuleDefinition.
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            StoreFlagResetAction::class,
            null, PresenterModuleDefinition(0), Kind.Factory, emptyList())))
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            StartInsDialogHandler::class,
            null, TransformerDefinition(), Kind.Factory, emptyList())))
        // Resolving ConversationDocumentClickHandler needs four injection parameters from the
        // caller.
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            ConversationDocumentClickHandler::class,
            null, StateDefinition(), Kind.Factory, emptyList())))
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            ConsultationStartFlow::class,
            null, ServiceDefinition(), Kind.Factory, emptyList())))
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            DoctorInfoClickHandler::class,
            null, FactoryDefinitions(0), Kind.Factory, emptyList())))
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            InvertedFlagFlow::class,
            null, ProductFactories(0), Kind.Factory, emptyList())))
        // ChatViewModel is registered as a plain factory like the others, so each resolution
        // builds a new instance instead of sharing one.
        scope.module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(
            scope.scopeQualifier,
            ChatViewModel::class,
            null, ViewModelDefinitions(0), Kind.Factory, emptyList())))
    }
}
