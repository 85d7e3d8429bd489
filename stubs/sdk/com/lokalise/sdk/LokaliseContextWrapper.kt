// Stand-in for the Lokalise SDK's context wrapper (see Lokalise.kt): resources come from the app itself.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper private constructor(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun wrap(base: Context): Context = LokaliseContextWrapper(base)
    }
}
