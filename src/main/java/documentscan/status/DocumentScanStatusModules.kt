package documentscan.status

import module.ModuleBuilder

class DocumentScanStatusModules {

    companion object {
        /**
         * Exposed as a static field so Java callers can read it without the companion.
         */
        @JvmField
        val module = ModuleBuilder(false).apply(DocumentScanStatusModule())
    }
}
