/*
 * Hosts the contact settings flow. The fragment's ComposeView goes through ContactContentHost and
 * ContactContent back to RenderContent, which runs a NavHost that starts at the ContactDetail
 * route. In onCreate the fragment registers AddressBundleHandler for results under the ADDRESS
 * key. It also exposes an observable pair of AddressData and a string, which starts as null.
 */
package fr.galrelor.presentation.settings.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.forms.AddressData
import app.forms.ContactNavGraph
import app.ui.settings.AddressBundleHandler
import app.colors.AppTheme

class ContactFragment : Fragment() {

    companion object {
        const val ADDRESS_RESULT_KEY = "ADDRESS"
    }

    /**
     * This is Compose state, so composables that read it recompose when it is reassigned. Null
     * means no pair has been stored.
     */
    val mutableState: MutableState<Pair<AddressData, String>?> = mutableStateOf(null)

    @Composable
    fun RenderContent() {
        val navController = rememberNavController()
        // Keyed on the fragment and the controller, so the graph builder is created once per
        // NavController and not on every recomposition.
        val graph = remember(this, navController) { ContactNavGraph(this, navController) }
        NavHost(navController, startDestination = "ContactDetail", builder = graph)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view exists, so results sent under ADDRESS_RESULT_KEY
        // reach AddressBundleHandler.
        setFragmentResultListener(
            ADDRESS_RESULT_KEY,
            AddressBundleHandler(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme.Content {
                ContactContentHost(fragment = this@ContactFragment)
            }
        }
    }
}
