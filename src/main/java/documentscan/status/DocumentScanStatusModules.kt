/*
 * Holds one shared Koin module, created with createdAtStart false, that DocumentScanStatusModule
 * fills with the view model definition.
 */
package documentscan.status

import org.koin.core.module.Module

class DocumentScanStatusModules {

    companion object {
        @JvmField
        val module = Module(false).apply(DocumentScanStatusModule())
    }
}
