/*
 * Offers three ways to get an address: device location, the Places autocomplete screen and manual
 * entry. onCreate registers the autocomplete launcher and the manual-entry result listener.
 * onCreateView builds the binding by hand, and onViewCreated wires the clicks to these paths and
 * collects the view model's flows. A found location is posted as the "ADDRESS" fragment result
 * before navigating up, and a failure shows a critical message. The view model's state value
 * guards against starting two location lookups at once.
 */
package fr.galrelor.presentation.addressInput

import app.address.location.AddressResultForwarder
import app.address.location.AutocompleteResultHandler
import app.address.location.LocationSettingsClickListener
import app.address.location.ManualAddressClickListener
import app.address.location.NoOpClickListener
import app.address.location.StateLabelCollector
import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import androidx.core.location.LocationManagerCompat
import app.binding.ScreenWithToolbarBinding
import dialogs.AlertBuilder
import fr.galrelor.R
import messages.showMessage
import messages.MessageTypes
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import app.permission.checkPermissions
import app.permission.setOnClick
import app.permission.setupNavigation
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch

class AddressMethodChoiceFragment : Fragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenWithToolbarBinding

    /**
     * Scoped to this fragment, so it outlives configuration changes and the lookup launched in its
     * scope keeps running across them.
     */
    val viewModel: AddressLocationViewModel by viewModels()

    /**
     * Takes Unit because the contract needs no input; results go to the handler given at
     * registration.
     */
    lateinit var autocompleteLauncher: ActivityResultLauncher<Unit>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration has to happen before the fragment reaches STARTED, which is why it is in
        // onCreate rather than in a click handler.
        autocompleteLauncher =
            registerForActivityResult(
                AutocompleteContract(requireContext().getString(R.string.places_api_key)),
                AutocompleteResultHandler(this)
            )

        // Results set by the manual-entry screen under this key are handed to
        // AddressResultForwarder.
        setFragmentResultListener("ADDRESS_MANUAL_REQUEST_KEY", AddressResultForwarder(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_address_method_choice, container, false)

        // Every required child must be present; the first missing one is reported by its resource name
        var id = R.id.action_button
        // A labeled return leaves the block with id still holding the missing view's id; for
        // example, if geolocation_chevron is absent, id is R.id.geolocation_chevron and the throw
        // below names it.
        run lookup@{
            val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@lookup
            id = R.id.geolocation_icon
            // Views not stored in the binding are still checked, so a layout missing them fails
            // here instead of later.
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.geolocation_chevron
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.search_icon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.search_chevron
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = R.id.text_title
            val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.text_subtitle
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: return@lookup
            id = R.id.bottom_divider
            val bottomDivider = ViewBindings.findChildViewById<View>(view, id) ?: return@lookup
            id = R.id.top_divider
            val topDivider = ViewBindings.findChildViewById<View>(view, id) ?: return@lookup

            // The cast requires the layout root to be a CoordinatorLayout; any other root throws a
            // ClassCastException. The binding takes the top row before the bottom one.
            binding = ScreenWithToolbarBinding(
                view as CoordinatorLayout, actionButton, titleText, toolbar, topDivider, bottomDivider
            )

            // This non-local return from the inline run skips the throw, which is reached only
            // when a lookup returned early.
            return binding.root
        }
        // getResourceName yields the full "package:type/entry" name, which makes the error message
        // identify the layout id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupNavigation()
        // The bottom row starts the device-location path and the top row opens the autocomplete
        // screen.
        binding.bottomDivider.setOnClick {
            getLocation()
        }

        binding.topDivider.setOnClick {
            autocompleteLauncher.launch(Unit)
        }

        // The action button leads to manual entry, whose result comes back through the listener
        // registered in onCreate.
        binding.actionButton.setOnClickListener(ManualAddressClickListener(this))

        // Bound to the view lifecycle, so collection pauses below STARTED and stops when the view
        // is destroyed, keeping binding access valid.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(StateLabelCollector { resId ->
                binding.titleText.setText(resId)
            })
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effectFlow.collect { state: AddressLocationViewModel.LocationState ->
                when (state) {
                    is AddressLocationViewModel.LocationState.LocationFound -> {
                        // Whoever listens for the "ADDRESS" key receives inputState under the same
                        // key; bundleOf only accepts types a Bundle can hold.
                        val bundle = bundleOf("ADDRESS" to state.inputState)

                        setFragmentResult("ADDRESS", bundle)

                        // The result is set before popping back so the previous screen can read it
                        // when it resumes.
                        NavHostFragment.findNavController(this@AddressMethodChoiceFragment).navigateUp()
                    }

                    // On failure the screen stays open so the user can pick another method.
                    AddressLocationViewModel.LocationState.LocationFailed -> showMessage(
                        MessageTypes.MessageType.CRITICAL,
                        R.string.cannot_retreive_address,
                    )
                }
            }
        }
    }

    /**
     * If location is switched off it asks to open settings; otherwise it requests fine-location
     * permission and then starts a lookup.
     */
    private fun getLocation() {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // From API 28 the system location switch is checked directly; on older releases location
        // counts as off only when both the network and GPS providers are disabled.
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LocationManagerCompat.isLocationEnabled(locationManager).not()
            } else {
                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) &&
                        !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        ) {
            // The positive action is handled by LocationSettingsClickListener, and the negative
            // action does nothing.
            val dialogBuilder = AlertBuilder(requireContext())
            dialogBuilder.applyStyle()
            dialogBuilder.setMessage(R.string.open_location_settings)
            dialogBuilder.setPositiveAction(LocationSettingsClickListener(this))
            dialogBuilder.setNegativeAction(NoOpClickListener())
            dialogBuilder.build().show()
        } else
            checkPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // A lookup starts only from LocationLookupDone; Running makes repeated taps no-ops
                // until fetchLocation sets Done again.
                if (viewModel.state.value == AddressLocationViewModel.LocationEvent.LocationLookupDone) {
                    viewModel.state.value = AddressLocationViewModel.LocationEvent.LocationLookupRunning
                    // The application context is passed because the coroutine lives in
                    // viewModelScope and may outlast this fragment and its activity.
                    val context = requireContext().applicationContext
                    viewModel.viewModelScope.launch { fetchLocation(context, viewModel) }
                }
            }
    }

    companion object
}
