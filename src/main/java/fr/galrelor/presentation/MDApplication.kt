package fr.galrelor.presentation

import camera.OtpScreenHolder
import coroutines.AppDispatchers
import coroutines.CoroutineBuilders
import dispatch.ClickConfig
import tracking.TrackingSdk
import dicore.KoinAppBuilder
import dicomponent.KoinComponent
import dicontext.KoinHolder
import diandroid.AndroidKoin
import graphics.toColorInt
import dimodule.ModuleBuilder
import config.ConfigHolder
import payments.ClickListener
import payments.PaymentConfiguration
import android.app.Application
import android.content.Context
import androidx.camera.camera2.Camera2Config
import androidx.core.content.edit
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.lokalise.sdk.Lokalise
import java.io.File
import app.colors.ColorToken
import fonts.FontLoader
import app.di3.ModuleSetup
import app.di4.DocumentCacheCleaner
import app.di4.KoinStarter
import app.log.Logger2
import app.logging.EventLogger
import logging.CrashlyticsTree
import org.koin.core.error.KoinApplicationAlreadyStartedException

class MDApplication : Application(), OtpScreenHolder.ConfigProvider, KoinComponent {
    override fun getCameraXConfig(): OtpScreenHolder = Camera2Config.defaultConfig()

    val diModule: ModuleBuilder = ModuleBuilder(0).apply { ModuleSetup(1).invoke(this) }

    override fun onCreate() {
        super.onCreate()
        // Empties cache/store on every launch, creating it first if missing. listFiles() returns
        // null when the directory can't be listed, so the loop is skipped. File.delete() fails on
        // non-empty subdirectories, so those stay.
        File(cacheDir, "store").apply {
            if (exists().not()) {
                mkdir()
            }
            listFiles()?.forEach {
                it.delete()
            }
        }
        // Runs DocumentCacheCleaner on the IO dispatcher so disk work does not block onCreate.
        CoroutineBuilders.launch(
            AppDispatchers.io,
            null,
            DocumentCacheCleaner(this, null),
            3
        )

        // Plants the crash-reporting tree into the logger
        val forest = Logger2.forest
        val crashlyticsTree = CrashlyticsTree()
        if ((forest as Any) === crashlyticsTree) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = Logger2.trees
        // The list and the array snapshot are updated under one lock so readers of treeArray never
        // see a partial add.
        synchronized(trees) {
            trees.add(crashlyticsTree)
            Logger2.treeArray = trees.toTypedArray()
        }

        // Starts the global Koin application
        val koinStarter = KoinStarter(this)
        // Holding the KoinHolder lock makes a second start throw instead of replacing the global
        // instance. Eager instances are created only after koinStarter has loaded the modules.
        synchronized(KoinHolder) {
            val koinAppBuilder = KoinAppBuilder()
            if (KoinHolder.koin != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            KoinHolder.koin = koinAppBuilder.koin
            koinStarter.invoke(koinAppBuilder)
            koinAppBuilder.koin.createEagerInstances()
        }

        val eventLogger = EventLogger.instance
        val trackingContext = applicationContext
        val trackingClient = TrackingSdk.getInstance()
        synchronized(trackingClient) {
            trackingClient.initialize(trackingContext)
        }
        val sharedPreferences = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

        // A missing flag reads as true, so AppInstalled is logged once per fresh install or after
        // app data is cleared. commit = false writes asynchronously.
        if (sharedPreferences.getBoolean("FIRST_LAUNCH", true)) {
            eventLogger.logEvent("AppInstalled")

            sharedPreferences.edit(commit = false) {
                putBoolean("FIRST_LAUNCH", false)
            }
        }

        // This needs the Koin start above; resolving it earlier would fail.
        val configHolder: ConfigHolder = AndroidKoin.koinOf(this).get(ConfigHolder::class, null)
        Batch.start("YOUR_BATCH_API_KEY")
        // Registered here so Batch sees every activity from the first one on.
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

        Batch.Push.setSmallIconResourceId(R.drawable.ic_notify)

        Batch.Push.setNotificationsColor(ColorToken.Companion.navy.toColorInt())
        Batch.Push.getChannelsManager().setChannelName(this, R.string.app_name_ellipsis)
        Batch.Messaging.setTypefaceOverride(
            FontLoader.getFont(this, R.font.aktiv_grotesk_regular),
            FontLoader.getFont(this, R.font.aktiv_grotesk_medium)
        )
        Lokalise.init(applicationContext, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")
        Lokalise.updateTranslations()

        // Configures the payment SDK and persists its publishable key
        val paymentContext = applicationContext
        // The in-memory instance and the persisted store get the same key. Putting null for the
        // account id removes that entry.
        PaymentConfiguration.instance = PaymentConfiguration("YOUR_STRIPE_PUBLISHABLE_KEY", null)
        PaymentConfiguration.Store(paymentContext).prefs.edit()
            .putString("key_publishable_key", "YOUR_STRIPE_PUBLISHABLE_KEY")
            .putString("key_account_id", null)
            .apply()
        // Started only after the payment configuration is in place.
        ClickListener.create(paymentContext, ClickConfig.DEFAULT).start()
    }
}
