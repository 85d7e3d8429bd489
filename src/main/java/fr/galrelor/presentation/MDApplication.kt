/*
 * Starts the application process. It empties a cache subfolder, launches a background
 * document-cache cleanup, plants a crash-reporting logging tree and starts the global Koin
 * container. It then initializes tracking, first-launch logging, push messaging, translations and
 * payments. The ConfigHolder lookup only works after the Koin block has run, and Batch is started
 * before its lifecycle helper is registered. The class also gives CameraX its configuration and
 * builds a Koin module when the object is constructed.
 */
package fr.galrelor.presentation

import androidx.camera.core.CameraXConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dispatch.ClickConfig
import tracking.TrackingSdk
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import androidx.compose.ui.graphics.toArgb
import org.koin.core.module.Module
import config.ConfigHolder
import payments.ClickListener
import com.stripe.android.PaymentConfiguration
import android.app.Application
import android.content.Context
import androidx.camera.camera2.Camera2Config
import androidx.core.content.edit
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.lokalise.sdk.Lokalise
import java.io.File
import app.colors.ColorToken
import fr.galrelor.R
import androidx.core.content.res.ResourcesCompat
import app.di3.ModuleSetup
import app.di4.DocumentCacheCleaner
import app.di4.KoinStarter
import app.log.Logger2
import app.logging.EventLogger
import logging.CrashlyticsTree
import org.koin.core.error.KoinApplicationAlreadyStartedException

class MDApplication : Application(), CameraXConfig.Provider, KoinComponent {
    /**
     * CameraX asks the Application for this through the Provider interface, and
     * Camera2Config.defaultConfig selects the Camera2 backend.
     */
    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()

    /**
     * Built during construction, before onCreate runs, by applying ModuleSetup(1) to an empty
     * Module.
     */
    val diModule: Module = Module().apply { ModuleSetup(1).invoke(this) }

    override fun onCreate() {
        super.onCreate()
        // Each process start leaves an empty store folder. mkdir creates it if it is absent, which
        // needs cacheDir to exist, and then the direct children are deleted. The safe call skips
        // the case where listFiles returns null on an I/O error.
        File(cacheDir, "store").apply {
            if (exists().not()) {
                mkdir()
            }
            listFiles()?.forEach {
                it.delete()
            }
        }
        // Launched on a new IO scope that nothing keeps or cancels, so onCreate returns without
        // waiting and the cleanup overlaps with the rest of startup.
        CoroutineScope(Dispatchers.IO).launch {
            DocumentCacheCleaner(this@MDApplication).clean()
        }

        // Plants the crash-reporting tree into the logger
        val forest = Logger2.forest
        val crashlyticsTree = CrashlyticsTree()
        if ((forest as Any) === crashlyticsTree) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = Logger2.trees
        // The cached array is rebuilt inside the same lock, so it matches the list after the add.
        synchronized(trees) {
            trees.add(crashlyticsTree)
            Logger2.cachedTrees = trees.toTypedArray()
        }

        // Starts the global Koin application
        val koinStarter = KoinStarter(this)
        // Holding the GlobalContext lock makes a second start throw instead of replacing the global
        // instance. Eager instances are created only after koinStarter has loaded the modules.
        synchronized(GlobalContext) {
            val koinAppBuilder = KoinApplication.init()
            if (GlobalContext.getOrNull() != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            koinStarter.invoke(koinAppBuilder)
            GlobalContext.startKoin(koinAppBuilder)
        }

        val eventLogger = EventLogger
        val trackingContext = applicationContext
        val trackingClient = TrackingSdk.getInstance()
        synchronized(trackingClient) {
            trackingClient.initialize(trackingContext)
        }
        val sharedPreferences = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

        // A missing key reads as true, so AppInstalled is logged once per fresh data directory.
        // edit(commit = false) uses apply, which writes asynchronously.
        if (sharedPreferences.getBoolean("FIRST_LAUNCH", true)) {
            eventLogger.logEvent("AppInstalled")

            sharedPreferences.edit(commit = false) {
                putBoolean("FIRST_LAUNCH", false)
            }
        }

        // Resolves through GlobalContext, so it must come after the Koin start above.
        val configHolder: ConfigHolder = getKoin().get(ConfigHolder::class, null)
        Batch.start("YOUR_BATCH_API_KEY")
        // Registered after Batch.start. The helper passes activity lifecycle events to Batch.
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

        Batch.Push.setSmallIconResourceId(R.drawable.ic_notify)

        Batch.Push.setNotificationsColor(ColorToken.Companion.navy.toArgb())
        Batch.Push.getChannelsManager().setChannelName(this, R.string.app_name_ellipsis)
        Batch.Messaging.setTypefaceOverride(
            ResourcesCompat.getFont(this, R.font.aktiv_grotesk_regular),
            ResourcesCompat.getFont(this, R.font.aktiv_grotesk_medium)
        )
        Lokalise.init(applicationContext, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")
        Lokalise.updateTranslations()

        // Configures the payment SDK and persists its publishable key
        val paymentContext = applicationContext
        // The in-memory instance and the persisted store get the same key; no account id.
        PaymentConfiguration.init(paymentContext, "YOUR_STRIPE_PUBLISHABLE_KEY", null)
        ClickListener.create(paymentContext, ClickConfig.DEFAULT).start()
    }

    /** The "String, Email" parser that ParseWithErrorCapture runs: the e-mail is the string typed. */
    object StringConstructorRef : (Any?) -> String {
        /**
         * Kotlin's toString on a null receiver yields "null", so a null input becomes that
         * four-letter string rather than throwing.
         */
        override fun invoke(raw: Any?) = raw.toString()
    }

    companion object {
        /** Read (and unused) by the Koin definitions; kept for them. */
        const val DEFAULT_FLAGS = 0
    }
}
