package common

import android.content.Context
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator as GlideMemorySizeCalculator

/** Glide's memory cache and bitmap pool sizes for this device, made from a context. */
class MemorySizeCalculator(context: Context) {
    private val sizes = GlideMemorySizeCalculator.Builder(context).build()

    val memoryCacheSize: Int get() = sizes.memoryCacheSize

    val bitmapPoolSize: Int get() = sizes.bitmapPoolSize
}
