/*
 * Configures BottomSheet; every value has a default, so SheetParams() gives an unexpanded sheet
 * without drag handle or subtitle.
 */
package app.sheet2

class SheetParams(
    val topBar: TopBarConfig = TopBarConfig(),
    val bodyConfig: ActionItem = ActionItem(),
    val sheetStyle: ToastData = ToastData(),
    val expanded: Boolean = false,
    val onBottomSheetVisibilityChange: (Boolean) -> Unit = {},
    val showDragHandle: Boolean = false,
    val subtitle: String? = null,
)
