/*
 * Delegates to the fragment's own RenderContent composable, which hosts the navigation graph.
 */
package fr.galrelor.presentation.settings.contact

import androidx.compose.runtime.Composable

@Composable
fun ContactContent(fragment: ContactFragment) {
    fragment.RenderContent()
}
