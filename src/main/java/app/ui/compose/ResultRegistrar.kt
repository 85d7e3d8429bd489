package app.ui.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

/**
 * An [ActivityResultCaller] that registers activity result launchers in the registry of a
 * [ComponentActivity], using [key] as a prefix for the registry keys.
 */
internal class ResultRegistrar(
    private val key: String,
    private val activity: ComponentActivity,
) : ActivityResultCaller {

    /**
     * Register an activity result launcher with a key made of [key] and the contract's class name.
     *
     * [contract]: The activity result contract.
     * [callback]: The callback invoked upon receiving the result.
     */
    override fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        val activityResultRegistry = activity.activityResultRegistry
        val contractName = contract::class.java.name
        // Example: key "scan" with StartActivityForResult gives
        // "scan_androidx.activity.result.contract.ActivityResultContracts$StartActivityForResult".
        // Two registrations of the same contract class under one key share this registry key.
        val registryKey = "${key}_$contractName"
        // This overload is not tied to a lifecycle, so the launcher stays registered until its
        // unregister() is called.
        return activityResultRegistry.register(registryKey, contract, callback)
    }

    override fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        registry: ActivityResultRegistry,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        val contractName = contract::class.java.name
        // Same key scheme as above, but in the registry passed in rather than the activity's.
        return registry.register("${key}_$contractName", contract, callback)
    }
}
