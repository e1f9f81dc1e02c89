/*
 * Sets up Glide for the whole app. It sizes the memory cache and bitmap pool from
 * MemorySizeCalculator and logs both sizes. It keeps the disk cache in the app's internal cache
 * directory and makes ARGB_8888 the default decode format. registerComponents loads URL images
 * through the app's main OkHttp client instead of Glide's built-in loader. Because manifest
 * parsing is disabled, Glide does not look up modules declared in the manifest.
 */
package com.torlavia.stockplus.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.torlavia.stockplus.KSApp
import java.io.InputStream
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import common.DebugLog
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import common.MemorySizeCalculator
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader as OkHttpLoader
import com.bumptech.glide.request.RequestOptions

class GlideConfiguration : AppGlideModule() {

    companion object {
        @JvmField
        val decodeFormat : DecodeFormat = DecodeFormat.PREFER_ARGB_8888
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        val metrics = MemorySizeCalculator(context)
        DebugLog.logger.debug("memory cache size : %s", metrics.memoryCacheSize)
        DebugLog.logger.debug("bitmap pool size : %s", metrics.bitmapPoolSize)

        // The calculator's sizes are widened to Long because the LRU cache and pool constructors
        // take long byte counts.
        builder.setMemoryCache(LruResourceCache(metrics.memoryCacheSize.toLong()))
        builder.setBitmapPool(LruBitmapPool(metrics.bitmapPoolSize.toLong()))

        builder.setDiskCache(InternalCacheDiskCacheFactory(context))

        // 이미지 개체 생성시에 적용되는 포맷 설정입니다.
        val options = RequestOptions().format(decodeFormat)
        builder.setDefaultRequestOptions(options)
    }



    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace drops the loaders already registered for GlideUrl to InputStream and installs
        // the OkHttp factory in their place. KSApp.getInstance() must already return an instance
        // when Glide initializes.
        registry.replace(GlideUrl::class.java, InputStream::class.java,
                OkHttpLoader.Factory(KSApp.getInstance().mainOkHttpClient))
    }
}
