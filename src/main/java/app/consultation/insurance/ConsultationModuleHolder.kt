/*
 * Builds the consultation Koin module once, when this object initializes.
 */
package app.consultation.insurance

import org.koin.core.module.Module

public object ConsultationModuleHolder {
    val module: Module
        = Module(false).also { ConsultationModule().invoke(it) }
}
