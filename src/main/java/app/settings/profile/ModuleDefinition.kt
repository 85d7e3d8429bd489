/*
 * Acts according to kind: kind 0 only casts its argument to String, and any other kind registers
 * SheetViewModelFactory as a Koin factory definition on the given Module.
 */
package app.settings.profile

import app.attachment.sheet.AttachmentSheetViewModel
import app.attachment.sheet.SheetViewModelFactory
import org.koin.core.module.Module

class ModuleDefinition(
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> p1 as String
            else -> {
                val module = p1 as Module
                module.factory(definition = SheetViewModelFactory())
            }
        }
    }
}
