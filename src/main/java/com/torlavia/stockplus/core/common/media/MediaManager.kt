/*
 * Declares capturing a View or Window as a JPEG or PNG image, returning a nullable string, plus
 * getting and clearing a temporary directory.
 */
package com.torlavia.stockplus.core.common.media

import android.view.View
import android.view.Window
import java.io.File
import java.io.IOException

interface MediaManager {

    @Throws(IOException::class)
    suspend fun captureView(view: View, format: Format, quality: Int): String?

    @Throws(IOException::class)
    suspend fun captureWindow(window: Window, format: Format): String?

    fun getTempDirectory(): File

    fun clearTempFiles()

    enum class Format {
        JPEG, PNG
    }
}
