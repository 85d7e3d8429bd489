/*
 * Exposes a Koin module whose definitions ModuleInitializer variant 0 adds.
 */
package app.patientfile

import org.koin.core.module.Module

object SsnEditModules {

    val module = Module().also(ModuleInitializer(0)::invoke)
}
