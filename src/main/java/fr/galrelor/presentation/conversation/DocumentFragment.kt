/*
 * Shows one document passed in through the navigation arguments. onCreate makes sure a documents
 * folder exists in the app cache. Unless a load is running or done, it then asks the view model to
 * fetch the document into that folder. onViewCreated places the toolbar below a translucent status
 * bar and collects the view model's state, turning each state into a dialog, nothing, or an image
 * display with a download menu action. The view model outlives the fragment, so its state decides
 * whether a recreated fragment fetches again.
 */
package fr.galrelor.presentation.conversation

import databinding.FragmentDocumentBinding
import dialog.MessageDialog.DialogSeverity
import dialog.show
import documents.AttachmentAction
import documents.DocumentArgs
import toolbar.MenuBuilder
import toolbar.MenuListener
import toolbar.bind
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import fr.galrelor.R
import fr.galrelor.presentation.attachment.Attachment
import fr.galrelor.presentation.attachment.AttachmentDisplay
import fr.galrelor.presentation.conversation.DocumentViewModel.DocumentState
import logging.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import kotlinx.coroutines.launch

class DocumentFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentDocumentBinding
    private val viewModel by viewModel<DocumentViewModel>()
    private val navArgs by navArgs<DocumentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // mkdir creates only this last folder level, which is enough because cacheDir itself
        // already exists.
        File(context.cacheDir, "documents").apply {
            if (!exists()) mkdir()
        }.also {
            val document = navArgs.document
            // On ne relance la tâche de chargement du document que
            // si on n'est pas en état de chargement ou fichier chargé :
            if (viewModel.mutableState.value !is DocumentState.Loading && viewModel.mutableState.value !is DocumentState.Loaded
            ) {
                // Loading is set before the launch so that a recreated fragment sees it at once
                // and does not start a second fetch; an Idle or Error state leads to a new fetch.
                viewModel.mutableState.value = DocumentState.Loading
                // The fetch runs in the view model's scope, so it keeps running across fragment
                // recreation and stops only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.fetchDocument(document, it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(View.KEEP_SCREEN_ON)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        binding.toolbarDocument.apply {
            binding.toolbarDocument.bind()
            //Add margin to toolbar for status bar
            title = navArgs.document.fileName
            val layoutParams: ConstraintLayout.LayoutParams =
                this.layoutParams as ConstraintLayout.LayoutParams
            // This is the platform's status bar height dimension; its pixel size becomes the
            // toolbar's top margin so the toolbar sits below the translucent status bar.
            val statusBarId: Int = this.resources.getIdentifier(
                "status_bar_height", "dimen",
                "android"
            )
            layoutParams.topMargin = this.resources.getDimensionPixelSize(statusBarId)
            // Assigning the params back makes the view request a new layout with the margin.
            this.layoutParams = layoutParams
        }

        //Start to observe state from viewmodel
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection pauses while the view is below STARTED and ends with the view lifecycle,
            // so the binding is not touched after the view is gone.
            viewModel.state.collect { state ->
                when (state) {
                    //Error loading the image
                    is DocumentState.Error -> show(DialogSeverity.IMPORTANT, R.string.dialog_error_download_message)
                    //Image is downloading
                    is DocumentState.Loading -> show(DialogSeverity.PRIMARY, R.string.dialog_loading_message)
                    //Idle state to wait
                    is DocumentState.Idle -> {}
                    //Image loaded
                    is DocumentState.Loaded -> {
                        when (val attachment = state.attachment) {
                            is Attachment.Supported -> {
                                AttachmentDisplay.bind(binding.imageviewDocumentDisplay, attachment)
                                val menuBuilder = MenuBuilder()
                                menuBuilder.items.add(
                                    MenuBuilder.Item(
                                        R.id.menu_action_download,
                                        AttachmentAction(this@DocumentFragment, attachment)
                                    )
                                )
                                // Each Loaded state replaces the click listener, so the download
                                // item acts on the latest attachment.
                                binding.toolbarDocument.setOnMenuItemClickListener(MenuListener(menuBuilder))
                            }
                            is Attachment.Unsupported -> {
                                // mimeType may be null, in which case Undefined is logged.
                                AppLog.log("Unsupported file format: ${attachment.mimeType ?: "Undefined"}")
                                show(DialogSeverity.CRITICAL, R.string.dialog_unsupported_attachment_error_message)
                            }
                        }
                    }
                }
            }
        }
    }
}
