/*
 * Chooses the sheet title: attachment_load_name when hasUsedName is true, and
 * attachment_load_title when it is false or null. formData must hold a value, or the !! operator
 * throws.
 */
package app.attachment.sheet

import app.ui.resources.StringResourceProvider
import fr.galrelor.R

/**
 * Le [titleProvider] utilisé par [SheetViewModel].
 */
class TitleProvider(
    private val viewModel: SheetViewModel,
    private val state: AttachmentNavigator,
) : Function0<StringResourceProvider> {
    override fun invoke(): StringResourceProvider = if (state.formData.value!!.hasUsedName == true) {
        StringResourceProvider(R.string.attachment_load_name)
    } else {
        StringResourceProvider(R.string.attachment_load_title)
    }
}
