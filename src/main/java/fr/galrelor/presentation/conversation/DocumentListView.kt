/*
 * Shows a vertical list of buttons, one per document, each opening that document's screen through
 * the navigation controller found from the clicked view.
 */
package fr.galrelor.presentation.conversation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.getSystemService
import androidx.navigation.Navigation
import fr.galrelor.presentation.conversation.chat.DocumentNavigationActions
import fr.galrelor.presentation.document.Document
import fr.galrelor.R
import org.koin.core.component.KoinComponent

/**
 * JvmOverloads provides the (context, attrs) constructor that layout inflation calls.
 */
class DocumentListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {

    init {
        orientation = VERTICAL
    }

    fun showDocuments(documents: ArrayList<Document>) {
        // The list is cleared first, so each call replaces it; an empty list leaves the view
        // empty.
        removeAllViews()
        val views = documents.map {
            val documentView =
                getContext().getSystemService<LayoutInflater>()!!
                    .inflate(R.layout.document_list_view_item, null) as Button
            documentView.apply {
                text = it.fileName
                setOnClickListener { view -> Navigation.findNavController(view).navigate(DocumentNavigationActions.ActionNavigationConversationToNavigationDocument(it)) }
            }
        }
        views.forEach(::addView)
    }

}
