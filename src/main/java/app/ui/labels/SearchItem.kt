package app.ui.labels

import app.ins.InsDocument
import text.platform.AnnotatedText

/**
 * Pairs one result document with its annotated details text.
 */
class SearchItem(val place: InsDocument, val details: AnnotatedText)
