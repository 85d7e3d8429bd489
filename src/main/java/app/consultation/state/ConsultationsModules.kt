/*
 * Exposes one module, built when the companion loads and filled by ConsultationsModuleInit.
 */
package app.consultation.state

import org.koin.core.module.Module

class ConsultationsModules {
    companion object {
        val module: Module = Module(false).also { ConsultationsModuleInit().invoke(it) }
    }
}
