/*
 * Hosts the home screen: it builds a layout with a bottom navigation bar, finds the NavController
 * above a host view and links the two through NavigationUI. Each resume asks the Play update
 * manager for update info and passes it to handlers built around this activity. startAppUpdate
 * launches an immediate update whose result returns through updateLauncher. The window is marked
 * secure while it lacks focus.
 */
package fr.galrelor.presentation.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.app.AppCompatActivity
import com.batch.android.Batch
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lokalise.sdk.LokaliseContextWrapper
import androidx.core.app.ActivityCompat
import app.binding.BottomNavBinding
import app.home.update.ActivityResultHandler
import app.home.update.AppUpdateErrorLogger
import app.home.update.AppUpdateHandler
import app.home.update.AppUpdateResultHandler
import app.home.update.NavigationBarVisibilityListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import org.koin.android.ext.android.get
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings
import config.ConfigHolder
import com.google.android.gms.tasks.TaskExecutors
import app.events2.EventRouter

class HomeActivity : AppCompatActivity() {


    /**
     * Built on first use, after attachBaseContext has run, and reused by onResume and
     * startAppUpdate.
     */
    private val appUpdateManagerLazy: Lazy<AppUpdateManager> = lazy { AppUpdateManagerFactory.create(this) }
    lateinit var binding: BottomNavBinding
    private val pushService: ConfigHolder = get()

    /**
     * Wraps the base context with Lokalise so resources resolved through this activity go through
     * that SDK.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
    /**
     * Registered during construction because the Activity Result API requires registration before
     * the activity starts; the update flow's result goes to ActivityResultHandler.
     */
    private val updateLauncher = registerForActivityResult(StartIntentSenderForResult(), ActivityResultHandler(this))


    fun startAppUpdate(appUpdateInfo: AppUpdateInfo) {
        val appUpdateManager = appUpdateManagerLazy.value
        // Required-property check of the update options; both properties are always set here.
        val setProperties = (0 or 1 or 2).toByte()
        if (setProperties.toInt() != 3) {
            val missing = StringBuilder()
            if ((setProperties.toInt() and 1) == 0) {
                missing.append(" appUpdateType")
            }
            if ((setProperties.toInt() and 2) == 0) {
                missing.append(" allowAssetPackDeletion")
            }
            throw IllegalStateException("Missing required properties:$missing")
        }
        // Starts the immediate update flow for the given info; its outcome comes back through
        // updateLauncher.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Inflated with no parent, so root is the layout's own top view; the cast below throws
        // ClassCastException if it is not a ConstraintLayout.
        val root = layoutInflater.inflate(2131623964, null, false)
        val bottomNavigation = ViewBindings.findChildViewById<View>(root, 2131427577) as BottomNavigationView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131427577))
        val layout = root as ConstraintLayout
        binding = BottomNavBinding(layout, bottomNavigation)
        setContentView(layout)

        // From API 28 requireViewById throws on its own when the ID is absent; earlier versions
        // fall back to findViewById with an equivalent exception.
        val hostView: View = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityCompat.requireViewById<View>(this, 2131428078)
        } else
            findViewById<View>(2131428078) ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")

        // Walks up from the host view to the first view that has a NavController attached.
        val navHostFragment = generateSequence(hostView) { it.parent as? View }
            .mapNotNull { runCatching { Navigation.findNavController(it) }.getOrNull() }
            .firstOrNull()
            ?: throw IllegalStateException("Activity ${this} does not have a NavController set on ${2131428078}")
        // Gets a callback, with this activity as its argument, on every destination change of the
        // found controller.
        navHostFragment.addOnDestinationChangedListener(NavigationBarVisibilityListener(this))

        val bottomNav = binding.bottomNavigation

        // Item taps navigate; the destination listener, which holds the view weakly, checks the
        // matching item.
        NavigationUI.setupWithNavController(bottomNav, navHostFragment)
    }
    /**
     * Forwards intents delivered to the already running activity to the Batch SDK.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Batch.onNewIntent(this, intent)
    }

    override fun onResume() {
        super.onResume()
        val appUpdateManager = appUpdateManagerLazy.value

        val logError = AppUpdateErrorLogger()
        val onAvailable = AppUpdateHandler(this)
        val onStalled = AppUpdateResultHandler(this)

        val task = appUpdateManager.appUpdateInfo
        // Update info is requested on every resume; failures are logged on the main thread, and
        // the success listener, given no executor, also runs there.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, logError::invoke)
        task.addOnSuccessListener(EventRouter(onAvailable, onStalled))
    }

    /**
     * While the window lacks focus FLAG_SECURE is set, which keeps its content out of screenshots
     * and the recent-apps preview; it is cleared once focus returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            if (!hasFocus) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }
        super.onWindowFocusChanged(hasFocus)
    }

    companion object
}
