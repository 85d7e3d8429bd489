/*
 * Shows one document: on creation it saves the document into a "documents" folder under the cache
 * directory, unless the view model already reports Loading or Loaded. The view then renders
 * whatever DocumentState the view model publishes. Two collectors run while the view is started.
 * One turns each state into a message or, for a supported attachment, renders it and wires the
 * toolbar menu. The other pops the screen once the loading flag turns true. The translucent status
 * bar flag is set in onViewCreated and cleared again in onDestroyView.
 */
package fr.galrelor.presentation.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.permission.BindingRegistry
import appbar.MenuItemClickHandler
import app.permission.setupNavigation
import app.ui.components.AppText
import databinding.FragmentDocumentBinding
import app.document.fragment.DocumentFragmentArgs
import app.document.fragment.SaveAttachmentLambda
import fr.galrelor.R
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.attachment.render
import fr.galrelor.presentation.document.DocumentViewModel.DocumentState
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.log.Logger2
import messages.MessageTypes.MessageType
import messages.showMessage
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.colors.AppDimens
import app.colors.ColorToken

class DocumentFragment : Fragment() {

    internal val viewModel by viewModel<DocumentViewModel>()
    private val args by navArgs<DocumentFragmentArgs>()
    private lateinit var binding: FragmentDocumentBinding

    /**
     * Full-screen dimmed overlay; tapping it calls loadDocument, which puts uiState back to
     * Loading, so the attachment collector shows its loading message again before the fetch ends.
     */
    @Composable
    private fun showDocument(documentId: String) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The click handler sits on this Column, so only the icon and label area starts a
            // load; taps elsewhere on the dimmed Box do not.
            Column(
                modifier = Modifier
                    .padding(AppDimens.spacing)
                    .clickable { viewModel.loadDocument(documentId) },
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.outline_arrow_downward_24),
                    contentDescription = null,
                    tint = ColorToken.contentOnOverlay.resolve()
                )
                AppText(
                    text = stringResource(R.string.Ordonnance_title_8773),
                    color = ColorToken.contentOnOverlay.resolve()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val document = args.document
        val cacheDir = requireContext().cacheDir
        val downloadDirectory = File(cacheDir, "documents")
        // Created on the first visit only; later visits find the folder and skip mkdir.
        if (!downloadDirectory.exists()) downloadDirectory.mkdir()
        // A Loading or Loaded state left in the retained view model means work is already under
        // way, so onCreate returns without restarting it.
        when (viewModel.uiState.value) {
            is DocumentState.Loading,
            is DocumentState.Loaded -> return
            else -> Unit
        }
        // Setting Loading before the launch means a recreated fragment sees this state and returns
        // early instead of starting a second save.
        viewModel.uiState.value = DocumentState.Loading
        // Launched in viewModelScope, not the fragment's scope, so the save keeps running across
        // fragment recreation and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            DocumentFileSaver(downloadDirectory, document, viewModel).save()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDocumentBinding.inflate(inflater, container, false).apply {
            composeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // The overlay is shown only for VitaleCertificate documents; for every other type
                // it is GONE and takes no space.
                visibility = if (args.document.type != Document.Type.VitaleCertificate) View.GONE else View.VISIBLE
                setContent {
                    showDocument(documentId = args.document.id)
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reverses the setFlags call in onViewCreated so the screen shown next gets the normal
        // status bar.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.run {
            setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
        with(binding.toolbar) {
            setupNavigation()
            title = args.document.fileName
            (layoutParams as ConstraintLayout.LayoutParams).run {
                val statusBarHeightId =
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                // With a translucent status bar the content draws under it, so the toolbar is
                // pushed down by the platform's status_bar_height dimension.
                topMargin = resources.getDimensionPixelSize(statusBarHeightId)
                // Assigning the params back makes the view pick up the changed top margin on its
                // next layout.
                layoutParams = this
            }
        }
        // Collection is suspended while the view is below STARTED; each new view collects afresh,
        // and as documentState is a StateFlow it first receives the current state, so the last
        // state is rendered again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.documentState.collect(AttachmentStateCollector(this@DocumentFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loading.collect(CloseFlagCollector(this@DocumentFragment))
        }
    }

    private class AttachmentStateCollector(
        private val fragment: DocumentFragment
    ) : FlowCollector<DocumentState> {

        override suspend fun emit(value: DocumentState) {
            when (value) {
                DocumentState.Idle -> Unit
                DocumentState.Failed -> fragment.showMessage(MessageType.IMPORTANT, R.string.Ordonnance_title_8775)
                is DocumentState.Loaded -> {
                    // check if supported file
                    val attachment = value.attachment
                    when (attachment) {
                        is Attachment.Supported -> {
                            with(fragment.binding) {
                                render(logoImage, attachment)
                                // A new registry is built on each Loaded emission; it pairs the
                                // numeric menu id with a SaveAttachmentLambda for this attachment
                                // and replaces the toolbar's previous listener.
                                val registry = BindingRegistry()
                                registry.bindings.add(
                                    BindingRegistry.Binding(2131428037, SaveAttachmentLambda(fragment, attachment))
                                )
                                toolbar.setOnMenuItemClickListener(MenuItemClickHandler(registry))
                            }
                        }
                        is Attachment.Unsupported -> {
                            // A null mimeType is logged as "Undefined".
                            Logger2.forest.warn("Unsupported file format: ${attachment.mimeType ?: "Undefined"}")
                            fragment.showMessage(MessageType.CRITICAL, R.string.error_attachment_notSupported_9004)
                        }
                    }
                }
                // Shown each time Loading arrives, including the initial state set in onCreate and
                // every overlay tap.
                DocumentState.Loading -> fragment.showMessage(MessageType.PRIMARY, R.string.Ordonnance_title_8774)
            }
        }
    }

    private class CloseFlagCollector(private val fragment: DocumentFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            when (value) {
                // The flag is reset before popping because a StateFlow keeps its last value; left
                // at true, a collector started on a recreated view would receive true again and
                // pop a second time.
                true -> { fragment.viewModel.loading.value = false
                    fragment.findNavController().popBackStack()
                }
                else -> Unit
            }
        }
    }
}
