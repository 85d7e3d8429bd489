package fr.galrelor.presentation.conversation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.getSystemService
import documents.DocumentClickListener
import fr.galrelor.R
import org.koin.core.component.KoinComponent

class DocumentListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {

    init {
        orientation = VERTICAL
    }

    fun showDocuments(documents: ArrayList<Document>) {
        // Clearing first makes repeated calls replace the list; an empty list leaves the view
        // empty.
        removeAllViews()
        val views = documents.map {
            val documentView =
                getContext().getSystemService<LayoutInflater>()!!
                    .inflate(R.layout.document_list_view_item, null) as Button
            documentView.apply {
                text = it.fileName
                setOnClickListener(DocumentClickListener(it, documentView))
            }
        }
        views.forEach(::addView)
    }

}
