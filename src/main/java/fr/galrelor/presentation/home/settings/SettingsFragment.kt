/*
 * Shows the settings screen in Compose and connects its callbacks to handler objects built from
 * this fragment. onCreate registers fragment result listeners for "FAMILY_MEMBER_ADDED" and
 * "INVITE_MEMBER_RESULT_KEY". Because they are registered there, results sent by other fragments
 * are received whether or not the view exists. onCreateView composes a ComposeView that gets
 * SettingsViewModel from Koin through LocalViewModelStoreOwner. It stores the view model in
 * settingsViewModel, assigns fifteen callback properties on it, then renders ScreenContent.
 */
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
import app.colors.AppTheme
import app.family.ActionRunner
import app.family.FamilyMemberBirthDateHandler
import app.family.FamilyNavigationAction
import app.family.FamilySettingsActionFactory
import app.family.NavigateOrRunAction
import app.family.NavigateUpAction
import app.family.NewMemberBirthDateHandler
import app.family.PatientProfileNavAction
import app.family.SettingsActionHandler
import app.family.SettingsLoadAction
import app.family.SettingsNavigationAction
import app.family.SettingsSwitchHandler
import app.family.SettingsToggleErrorHandler
import app.family.SettingsUriOpener
import app.family.SettingsUriShare
import app.family.SettingsViewModel
import app.ui.input.ResetOrNavigateRunnable
import org.koin.androidx.compose.koinViewModel
import ui.support.ExternalLinkOpener
import app.ins.ProfileEventHandler
import app.ui.settings.DualHandler

class SettingsFragment : Fragment() {
    /**
     * Set only inside composition, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsViewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each key holds one listener in the FragmentManager, so registering the same key again
        // replaces the previous handler.
        setFragmentResultListener("FAMILY_MEMBER_ADDED", ProfileEventHandler(SettingsActionHandler(this, 0) as (Int) -> Unit))
        setFragmentResultListener("INVITE_MEMBER_RESULT_KEY", DualHandler(SettingsToggleErrorHandler(this)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Composition is disposed with the fragment's view lifecycle, not on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Content {
                    AppTheme.Content {
                        val localOwner = LocalViewModelStoreOwner.current
                        // Throws IllegalStateException with this message when composition has no
                        // ViewModelStoreOwner. Under a fragment view, the owner comes from the
                        // view tree.
                        checkNotNull(localOwner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                        // koinViewModel returns the same instance from the given store on every
                        // recomposition. The field is reassigned each time with that instance.
                        settingsViewModel = koinViewModel<SettingsViewModel>(viewModelStoreOwner = localOwner).apply {
                            // Each handler is remembered with the fragment as key, so it is built
                            // once per composition. The property writes still repeat on every
                            // recomposition.
                            onDismiss = remember(this@SettingsFragment) { NavigateUpAction(this@SettingsFragment) as () -> Unit }
                            onNameChanged = remember(this@SettingsFragment) { PatientProfileNavAction(this@SettingsFragment) as (String?) -> Unit }
                            onFirstClick = remember(this@SettingsFragment) { NavigateOrRunAction(this@SettingsFragment, 0) as () -> Unit }
                            onSecondClick = remember(this@SettingsFragment) { FamilySettingsActionFactory(this@SettingsFragment, 0) as () -> Unit }
                            onThirdClick = remember(this@SettingsFragment) { FamilyNavigationAction(this@SettingsFragment, 0) as () -> Unit }
                            onFourthClick = remember(this@SettingsFragment) { ActionRunner(this@SettingsFragment, 0) as () -> Unit }
                            onFifthClick = remember(this@SettingsFragment) { SettingsNavigationAction(this@SettingsFragment, 0) as () -> Unit }
                            onSixthClick = remember(this@SettingsFragment) { SettingsLoadAction(this@SettingsFragment, 0) as () -> Unit }
                            onLeftAvatarClick = remember(this@SettingsFragment) { SettingsUriOpener(this@SettingsFragment) }
                            onRightAvatarClick = remember(this@SettingsFragment) { SettingsUriShare(this@SettingsFragment) }
                            // Unlike its neighbours, this is an inline lambda. It calls
                            // requireContext() only when invoked, so the fragment must be attached
                            // at that moment, and the !! requires a non-null Uri.
                            onPhotoPicked = remember(this@SettingsFragment) { { uri: Uri? -> ExternalLinkOpener.open(requireContext(), uri!!) } }
                            onDocumentPicked = remember(this@SettingsFragment) { SettingsSwitchHandler(this@SettingsFragment, 0) as (Uri?) -> Unit }
                            onSaveClick = remember(this@SettingsFragment) { ResetOrNavigateRunnable(this@SettingsFragment, 1) as () -> Unit }
                            onStartDateChanged = remember(this@SettingsFragment) { FamilyMemberBirthDateHandler(this@SettingsFragment) }
                            onEndDateChanged = remember(this@SettingsFragment) { NewMemberBirthDateHandler(this@SettingsFragment) }
                        }
                        // Called after every callback above is assigned, so the screen sees the
                        // handlers set in this composition.
                        settingsViewModel.ScreenContent()
                    }
                }
            }
        }
    }
}
