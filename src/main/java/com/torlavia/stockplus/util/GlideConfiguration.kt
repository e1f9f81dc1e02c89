package com.torlavia.stockplus.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.torlavia.stockplus.KSApp
import java.io.InputStream
import o.ColorSaverProvider
import common.DecodeFormat
import common.GlideBuilder
import common.GlideModuleBase
import common.GlideUrl
import common.InternalCacheDiskCacheFactory
import common.Log
import common.LruBitmapPool
import common.LruMemoryCache
import common.MemorySizeCalculator
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader as OkHttpLoader
import common.RequestOptions

class GlideConfiguration : GlideModuleBase() {

    companion object {
        @JvmField
        val decodeFormat : DecodeFormat = DecodeFormat.PREFER_ARGB_8888
    }

    /**
     * Modules are not read from the manifest, so this class supplies the whole configuration.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        val metrics = MemorySizeCalculator(context)
        Log.logger.debug("memory cache size : %s", metrics.memoryCacheSize)
        Log.logger.debug("bitmap pool size : %s", metrics.bitmapPoolSize)

        // The memory cache and bitmap pool both take their sizes from the same calculator that is
        // logged above.
        builder.memoryCache = LruMemoryCache(metrics.memoryCacheSize)
        builder.bitmapPool = LruBitmapPool(metrics.bitmapPoolSize)

        builder.diskCacheFactory = InternalCacheDiskCacheFactory(context)

        // 이미지 개체 생성시에 적용되는 포맷 설정입니다.
        val options = RequestOptions().format(decodeFormat)
        // Every request starts from these default options, so ARGB_8888 applies unless a request
        // overrides it.
        builder.defaultRequestOptionsFactory = ColorSaverProvider(builder, options.build())
    }



    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // GlideUrl to InputStream loads use a factory built on the app's main OkHttp client.
        registry.BuiltInFictitiousFunctionClassFactory(GlideUrl::class.java, InputStream::class.java,
                OkHttpLoader.Factory(KSApp.getInstance().mainOkHttpClient))
    }
}
