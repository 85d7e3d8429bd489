package app.address

import app.ins.InsDocument

// Ignores the given document.
class EmptyTopicHandler : (InsDocument) -> Unit {
    /**
     * Accepts any document and has no effect, for places that need a handler.
     */
    override fun invoke(document: InsDocument) {
    }
}
