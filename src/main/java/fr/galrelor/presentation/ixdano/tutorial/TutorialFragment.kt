/*
 * Shows a tutorial made of help pages, using data passed in the fragment's arguments. onCreate
 * reads the done-button title and decodes the JSON list of pages into the lateinit fields. Those
 * fields must be set before onCreateView builds the Compose content that reads them. Tutorial
 * turns each page into a TutorialItem with an image loaded asynchronously, and finishing leaves
 * the fragment.
 */
package fr.galrelor.presentation.ixdano.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import components.TutorialItem

import fr.galrelor.data.api.legacy.repositories.HelpSequence

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import app.colors.AppTheme

class TutorialFragment : Fragment() {

    lateinit var helpSequence: List<HelpSequence>
    lateinit var doneButtonTitle: String

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Ties disposal of the composition to the lifecycle of the view tree, so it is torn down
        // with the fragment's view rather than the fragment itself.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            AppTheme.Content {
                Tutorial()
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument makes checkNotNull throw IllegalStateException, so creation fails
        // instead of leaving the field unset.
        doneButtonTitle = checkNotNull(arguments?.getString("doneButtonTitleArgument"))
        // Malformed JSON makes decodeFromString throw, and an empty JSON array gives a tutorial
        // with no pages.
        helpSequence = Json.decodeFromString(
            ListSerializer(HelpSequence.serializer()),
            checkNotNull(arguments?.getString("helpSequenceArgument"))
        )
    }

    @Composable
    fun Tutorial() {
        val items = helpSequence.map {
            val context = LocalContext.current
            // Size.ORIGINAL asks Coil for the image at full resolution, and the crossfade lasts
            // 100 ms.
            val imageRequest = ImageRequest.Builder(context)
                .data(it.pictureUrl)
                .crossfade(100)
                .size(Size.ORIGINAL)
                .build()
            TutorialItem(it.title, it.body, rememberAsyncImagePainter(imageRequest))
        }
        val screenTitle = stringResource(2132017825)
        val navController = rememberNavController()
        // Single-destination graph hosting the tutorial pages
        NavHost(navController = navController, startDestination = "Tutorial") {
            composable("Tutorial") {
                TutorialPage(
                    items = items,
                    title = screenTitle,
                    doneButtonTitle = doneButtonTitle,
                ) {
                    // Uses the fragment's own NavController, not the inner navController, so
                    // finishing pops this fragment.
                    findNavController().navigateUp()
                }
            }
        }
    }
}
