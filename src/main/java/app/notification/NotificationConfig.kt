/*
 * Koin module creating a fresh NotificationViewModel per request, both arguments injected.
 */
package app.notification

import org.koin.core.module.Module
import org.koin.dsl.module

class NotificationConfig {

    companion object {
        @JvmField
        val module: Module = module { factory { NotificationViewModel(get(), get()) } }
    }
}
