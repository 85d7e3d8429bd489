package app.common

import android.graphics.Bitmap
import android.util.LruCache

interface ImageCache {

    fun clear()

    object MemoryImageCache : ImageCache {
        // Sized in kilobytes: an eighth of the heap, at most 10 MB
        private val lruCache = object : LruCache<String, Bitmap>(
            minOf((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt(), 10 * 1024)
        ) {
            // Must use the same kilobyte unit as the capacity, or eviction happens at the wrong
            // point.
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                return bitmap.byteCount / 1024
            }
        }

        override fun clear() { lruCache.evictAll() }
    }
}
