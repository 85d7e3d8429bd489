/*
 * Formats one entry as a tab-indented JSON-like pair of its view data name and item count.
 */
package app.conversation

class MapEntryFormatter : (Any?) -> String {

    override fun invoke(entry : Any?) : String
        = """	{ "${ConversationDocumentClickHandler.viewDataName(entry)}" : ${ConversationDocumentClickHandler.itemCount(entry)} }"""

}
