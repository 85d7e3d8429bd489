/*
 * Waits four seconds, then empties the documents folder under the app cache, creating it if
 * absent.
 */
package app.di4

import fr.galrelor.presentation.MDApplication
import java.io.File
import kotlinx.coroutines.delay

class DocumentCacheCleaner(
    private val application: MDApplication,
) {
    suspend fun clean() {
        delay(4000)
        val documentsDir = File(application.cacheDir, "documents").apply { if (!exists()) mkdir() }
        // A delete that returns false is ignored; a null listing is skipped.
        documentsDir.listFiles()?.forEach { it.delete() }
    }
}
