package app.di4

import app.collections.TrackListUtils
import app.di.AppModules
import app.auth.ui.AuthDestinations
import app.practitioner.PractitionerInfoDefaults
import app.consultation.insurance.ConsultationModuleHolder
import app.compose.actions.SingleModuleDefinition
import app.ui.labels.SearchModules
import app.util.RemoteLogger
import fr.galrelor.presentation.MDApplication
import text.StringOutline
import kotlin.time.DurationUnit
import kotlin.time.measureTime

class KoinStarter(private val application: MDApplication) :
    (Qg.b_2) -> Unit {
    override fun invoke(koinApplication: Qg.b_2) {
        val defaultFlags = MDApplication.DEFAULT_FLAGS
        val koin = koinApplication.a
        val logger = koin.a
        val logLevel = Vg.b_2.INFO
        // This logs only when the logger's configured level is INFO or lower.
        if (logger.a.compareTo(logLevel) <= 0) {
            logger.b(logLevel, "[init] declare Android Context")
        }
        // The Android context module is passed on its own, with true as the second argument,
        // before the main list. The main list uses koinApplication.b in that position.
        val androidContextModule = Mg.a_2(application)
        val koinModule = Wg.a_2(0)
        androidContextModule.invoke(koinModule)
        koin.d(TrackListUtils.singletonList(koinModule), true)
        // Modules are passed in this array's order. The inline module supplies RemoteLogger, which
        // the MonitoringInterceptor in NetworkDefinition resolves from the scope.
        val koinModulesArray = arrayOf(
            AppModules.networkModule,
            Wg.a_2(0).apply {
                b(
                    Ug.f_2(
                        Tg.b_2(
                            ah.c_2.e,
                            RemoteLogger::class,
                            null,
                            SingleModuleDefinition(1),
                            Tg.d_2.Singleton,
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
            app.compose.actions.AppModules.module,
            AuthDestinations.destinations,
            app.preferences.PreferenceModules.appModule,
            SearchModules.module,
            ConsultationModuleHolder.module,
            app.family.SettingsModules.appModule,
            app.ui.flowchart.chatModule,
            app.callbacks2.InsModules.module,
            PractitionerInfoDefaults.defaultConfig,
            documentscan.status.DocumentScanStatusModules.module,
            app.details.preferences.module,
        )
        val koinModules = koinModulesArray.toList()
        val logger2 = koin.a
        val logLevel2 = Vg.b_2.INFO
        val isLoadedLog = logger2.a.compareTo(logLevel2) > 0
        val allowOverride = koinApplication.b
        // The module load is only timed when INFO logging is enabled
        if (isLoadedLog) {
            koin.d(koinModules, allowOverride)
        } else {
            // measureTime wraps only the call, so the elapsed time leaves out the counting and
            // formatting below. For example, 1500 microseconds becomes 1.5 ms.
            val duration = measureTime { koin.d(koinModules, allowOverride) }
            val count = koin.d.b.size
            val durationStr = StringOutline.surround(count, "Started ", " definitions in ")
            durationStr.append(duration.toDouble(DurationUnit.MICROSECONDS) / 1000.0).append(" ms").toString()
        }
        return Unit
    }
}
