// Stand-in for the Lokalise over-the-air translations SDK, which no registry serves. There is no translation
// server to reach: the app's own string resources are the translations, so an update finds nothing new.
package com.lokalise.sdk

import android.content.Context

object Lokalise {
    var projectId: String? = null
        private set
    var translationsVersion: Long = 0
        private set

    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String) {
        this.projectId = projectId
    }

    @JvmStatic
    fun updateTranslations() {
        checkNotNull(projectId) { "Lokalise.init must be called first" }
    }
}
