/*
 * Pairs a place document with its styled details text.
 */
package app.ui.labels

import app.ins.InsDocument
import androidx.compose.ui.text.AnnotatedString

class SearchItem(val place: InsDocument, val details: AnnotatedString)
