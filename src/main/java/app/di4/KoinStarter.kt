/*
 * Starts dependency injection for MDApplication when Koin calls it with its KoinApplication. It
 * first loads a small module that binds the application as both Application and Context. It then
 * loads the main module list in one call. When the logger admits INFO, it times that load and logs
 * how many definitions the registry holds.
 */
package app.di4

import app.di.AppModules
import app.auth.ui.AuthDestinations
import app.practitioner.PractitionerInfoDefaults
import app.consultation.insurance.ConsultationModuleHolder
import app.compose.actions.SingleModuleDefinition
import app.ui.labels.SearchModules
import app.util.RemoteLogger
import fr.galrelor.presentation.MDApplication
import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.module.Module
import kotlin.time.DurationUnit
import kotlin.time.measureTime

@OptIn(KoinInternalApi::class)
class KoinStarter(private val application: MDApplication) :
    (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        val defaultFlags = MDApplication.DEFAULT_FLAGS
        val koin = koinApplication.koin
        val logger = koin.logger
        val logLevel = Level.INFO
        // Level compares by enum declaration order, so a result of zero or less means the logger's
        // threshold lets INFO messages through.
        if (logger.level.compareTo(logLevel) <= 0) {
            logger.display(logLevel, "[init] declare Android Context")
        }
        // The Android context module is passed on its own, with true as the second argument,
        // before the main list. The main list uses allowOverride in that position.
        val androidContextModule: (Module) -> Unit = { it.single<Application> { application }; it.single<Context> { application } }
        val koinModule = Module()
        androidContextModule.invoke(koinModule)
        // Loading this module first puts the Application and Context bindings in place before any
        // module in the main list loads.
        koin.loadModules(listOf(koinModule), true)
        // With allowOverride true, a later module that declares a type already declared earlier
        // replaces that definition, so the order of this list decides which definition wins.
        val koinModulesArray = arrayOf(
            AppModules.networkModule,
            Module().apply {
                // Registers RemoteLogger in the root scope as a singleton. SingleInstanceFactory
                // creates it on the first get through SingleModuleDefinition(1), and the empty
                // secondary-type list means only RemoteLogger lookups reach it.
                indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition<Any>(
                            koin.scopeRegistry.rootScope.scopeQualifier,
                            RemoteLogger::class,
                            null,
                            SingleModuleDefinition(1),
                            Kind.Singleton,
                            emptyList(),
                        )
                    )
                )
            },
            AppModules.coreModule,
            AppModules.appModule,
            AppModules.repositoryModule,
            AppModules.apiModule,
            application.diModule,
            AppModules.module,
            *AuthDestinations.destinations.toTypedArray(),
            nameform.NameFormModuleHolder.appModule,
            SearchModules.module,
            ConsultationModuleHolder.module,
            address.state.AddressModuleHolder.module,
            app.family.SettingsModules.appModule,
            app.compose.actions.chatModule,
            PractitionerInfoDefaults.defaultConfig,
            documentscan.status.DocumentScanStatusModules.module,
            app.compose.module,
        )
        val koinModules = koinModulesArray.toList()
        val logger2 = koin.logger
        val logLevel2 = Level.INFO
        // This is true when the logger's level is above INFO, for example ERROR, and then nothing
        // is timed or logged.
        val isInfoOff = logger2.level.compareTo(logLevel2) > 0
        // KoinApplication keeps its allowOverride flag private; nothing here changes it from its default, true.
        val allowOverride = true
        // The module load is only timed when INFO logging is enabled
        if (isInfoOff) {
            koin.loadModules(koinModules, allowOverride)
        } else {
            val duration = measureTime { koin.loadModules(koinModules, allowOverride) }
            // The count covers every registered instance factory, including the two from the
            // context module loaded earlier. For example, 120 definitions loaded in 4523
            // microseconds produce the message "Started 120 definitions in 4.523 ms".
            val count = koin.instanceRegistry.size()
            val message = StringBuilder("Started $count definitions in ")
            logger2.display(logLevel2, message.append(duration.toDouble(DurationUnit.MICROSECONDS) / 1000.0).append(" ms").toString())
        }
        return Unit
    }
}
