/*
 * Gzips a string into bytes and back, entirely in memory.
 */
package com.batch.android.e

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object GzipUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun compress(content: String): ByteArray {
        content.toByteArray().let {
            ByteArrayOutputStream(it.size).use { bos ->
                GZIPOutputStream(bos).use { gzip ->
                    gzip.write(it)
                }
                // Read only after use has closed the gzip stream, so the trailer has been written
                // into the buffer.
                return bos.toByteArray()
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun decompress(content: ByteArray): String {
        // Input that is not valid gzip fails with an IOException; the text is read as UTF-8,
        // matching the toByteArray in compress.
        GZIPInputStream(ByteArrayInputStream(content)).bufferedReader().use {
            return it.readText()
        }
    }
}
