// Stand-in for the payments SDK component that MDApplication creates and starts after the payment
// configuration (not identified, not served): it records that it was started with its configuration.
package payments

import android.content.Context
import dispatch.ClickConfig

class ClickListener private constructor(val context: Context, val config: ClickConfig) {
    var started = false
        private set

    fun start() {
        started = true
    }

    companion object {
        @JvmStatic
        fun create(context: Context, config: ClickConfig) = ClickListener(context.applicationContext, config)
    }
}
