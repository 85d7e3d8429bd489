package app.forms

import app.address.AddressSheetViewModel
import app.address.ViewModelFactory
import org.koin.core.module.Module

/**
 * Depending on [kind], either ignores its argument or registers
 * [AddressSheetViewModel] in the given Koin module.
 */
class ModuleRegistrar(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?): Unit {
        // Kind 0 is a no-op. Any other kind requires a Koin Module argument, otherwise the cast
        // throws.
        when (kind) {
            0 -> Unit
            else -> {
                val dsl = it as Module
                dsl.factory<AddressSheetViewModel>(definition = ViewModelFactory())
            }
        }
    }
}
