/*
 * Returns true only when the form data's hasUsedName is true, and false when it is null. Throws if
 * formData holds no value.
 */
package app.attachment.sheet

/**
 * Le [showNext] utilisé par [SheetViewModel].
 */
class FlagProvider(
    private val viewModel: SheetViewModel,
    private val state: AttachmentNavigator,
) : Function0<Boolean?> {
    override fun invoke(): Boolean? {
        return state.formData.value!!.hasUsedName == true
    }
}
