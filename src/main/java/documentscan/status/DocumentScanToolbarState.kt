/*
 * Groups the toolbar's navigation callback and title with an optional icon resource id, subtitle
 * and content description.
 */
package documentscan.status

class DocumentScanToolbarState(
    val onNavigationClick: () -> Unit,
    val navigationTitle: String,
    val iconResId: Int?,
    val subtitle: String?,
    val contentDescription: String?
)
