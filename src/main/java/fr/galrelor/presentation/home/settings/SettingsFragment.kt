package fr.galrelor.presentation.home.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.colors.AppTheme
import app.family.FamilyMemberBirthDateHandler
import app.family.NavigateOrRunAction
import app.family.NavigateUpAction
import app.family.NewMemberBirthDateHandler
import app.family.PatientProfileNavAction
import app.family.SettingsToggleErrorHandler
import app.family.SettingsUriOpener
import app.family.SettingsUriShare
import app.family.SettingsViewModel
import org.koin.androidx.compose.koinViewModel
import app.ins.ProfileEventHandler
import app.ui.settings.DualHandler
import ui.support.ExternalLinkOpener

class SettingsFragment : Fragment() {
    lateinit var settingsViewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These listeners are registered in onCreate so they are in place before any result
        // arrives. The key strings must match the ones the sending screens use.
        setFragmentResultListener("FAMILY_MEMBER_ADDED", ProfileEventHandler { message -> settingsViewModel.navigator.state.messageRes.value = message })
        setFragmentResultListener("INVITE_MEMBER_RESULT_KEY", DualHandler(SettingsToggleErrorHandler(this)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Content {
                    AppTheme.Content {
                        val localOwner = LocalViewModelStoreOwner.current
                        // Compose may provide no owner. In that case this throws
                        // IllegalStateException instead of passing null on to Koin.
                        checkNotNull(localOwner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                        // The property is assigned only inside composition. Reading it before the
                        // first composition throws UninitializedPropertyAccessException.
                        // Recomposition assigns it again from the same owner.
                        settingsViewModel = koinViewModel<SettingsViewModel>(viewModelStoreOwner = localOwner).apply {
                            // Each remember is keyed on this fragment, so recompositions reassign
                            // the same handler objects instead of creating new ones.
                            onDismiss = remember(this@SettingsFragment) { NavigateUpAction(this@SettingsFragment) as () -> Unit }
                            onNameChanged = remember(this@SettingsFragment) { PatientProfileNavAction(this@SettingsFragment) as (String?) -> Unit }
                            onFirstClick = remember(this@SettingsFragment) { NavigateOrRunAction(this@SettingsFragment, 0) as () -> Unit }
                            onSecondClick = remember(this@SettingsFragment) { { findNavController().navigate(2131427492) } }
                            onThirdClick = remember(this@SettingsFragment) { { findNavController().navigate(2131427490) } }
                            onFourthClick = remember(this@SettingsFragment) { { findNavController().navigate(2131427493) } }
                            onFifthClick = remember(this@SettingsFragment) { { findNavController().navigate(2131427491) } }
                            onSixthClick = remember(this@SettingsFragment) { { findNavController().navigate(2131427488) } }
                            onLeftAvatarClick = remember(this@SettingsFragment) { SettingsUriOpener(this@SettingsFragment) }
                            onRightAvatarClick = remember(this@SettingsFragment) { SettingsUriShare(this@SettingsFragment) }
                            onPhotoPicked = remember(this@SettingsFragment) { { uri: Uri? -> ExternalLinkOpener.open(requireContext(), uri!!) } }
                            onDocumentPicked = remember(this@SettingsFragment) { { uri: Uri? -> ExternalLinkOpener.open(requireContext(), uri!!) } }
                            onSaveClick = remember(this@SettingsFragment) { { findNavController().navigate(2131428002) } }
                            onStartDateChanged = remember(this@SettingsFragment) { FamilyMemberBirthDateHandler(this@SettingsFragment) }
                            onEndDateChanged = remember(this@SettingsFragment) { NewMemberBirthDateHandler(this@SettingsFragment) }
                        }
                        // Rendering comes after all handlers are assigned, so the screen never
                        // sees an unset callback.
                        settingsViewModel.ScreenContent()
                    }
                }
            }
        }
    }
}
