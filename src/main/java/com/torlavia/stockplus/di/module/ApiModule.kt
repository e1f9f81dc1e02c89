/*
 * Builds singleton Retrofit instances, each bound to one base URL and an injected OkHttpClient,
 * and turns them into typed API clients through Retrofit.create. Most Retrofit providers follow
 * one path: take a host from ApiHosts, put a string from decodeInts in front of it, parse the
 * result with toHttpUrl, register a Gson-backed converter, an enum converter and a call adapter,
 * then set the client as the call factory. Some base URLs come whole from decodeChars or from
 * ApiHosts. Eight providers go through the companion's dispatch, which picks a builder by the sum
 * of two keys. The companion counters flowSeed and flowState are stepped modulo 128 by most
 * providers, and several providers branch on the parity of the stepped value, so what a call does
 * depends on the calls made before it.
 */
package com.torlavia.stockplus.di.module

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson

import common.AccountApi
import common.AlarmApi
import common.ApiHosts
import common.BannerApi
import common.BlockDecoder
import common.CalendarApi
import o.CharDecoder
import o.ChartApi
import common.CommunityApi
import o.DisclosureApi
import common.EventApi
import common.ExchangeApi
import common.FavoriteApi
import common.FeedApi
import common.HomeApi
import common.IndexApi
import common.MarketApi
import common.NewsApi
import common.NoticeApi
import common.PortfolioApi
import common.QuoteApi
import common.RankingApi
import o.ReflectionCache
import common.ReportApi
import common.SearchApi
import common.ServerTypeApi
import common.ServerTypeHttpClientFactory
import common.SettingApi
import common.ThemeApi

import java.lang.reflect.Method
import java.util.Objects

import o.AnimatedVisibilityStateCompanion
import o.BaseFeedCardViewExternalSyntheticLambda0
import o.EnumNameConverterFactory
import javax.inject.Singleton
import retrofit2.Retrofit
import app.ScalarConverterFactory

import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * Holds no instance state. Every mutable value lives in the companion object and is shared by all
 * instances and all callers of these providers.
 */
class ApiModule {

    @Singleton
    fun provideGatewayRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        val host = ApiHosts.gatewayHost()
        // TypedValue.complexToFraction(0, 0f, 0f) multiplies by a zero base and yields 0. The sign
        // term below is therefore 0, and decodeInts receives length 8.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val prefixLength = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 8
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        // The gateway URL has three parts: decoded prefix, gateway host, decoded suffix. It is the
        // only URL here built that way.
        val urlBuilder = StringBuilder(prefix).append(host)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // getScrollFriction is a positive constant, so suffixLength is 1. decodeInts turns the two
        // ints into one four-char block and keeps only the first char.
        val suffixLength = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeInts(suffixLength, intArrayOf(-274313433, 1101485972), suffixHolder)
        // intern() returns the pooled copy of each decoded piece, so repeated builds reuse one
        // String instance.
        val baseUrl = urlBuilder.append((suffixHolder[0] as String).intern()).toString()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        // toHttpUrl throws IllegalArgumentException if the joined text is not a valid http or
        // https URL. Retrofit's baseUrl also rejects a URL whose path does not end in '/'. A
        // malformed host therefore fails here, while the graph is built, and not at request time.
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        // Retrofit asks converter factories in the order they were added, and the first one that
        // returns a converter wins. The Gson-based factory gets first pick, and
        // EnumNameConverterFactory only sees types that factory declines.
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        // Custom call adapter factories are consulted before Retrofit's built-in ones. Service
        // methods can therefore return whatever this factory adapts, as well as plain Call.
        configured.callAdapterFactories().add(
            Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
        )
        // OkHttpClient implements Call.Factory, so the cast succeeds for any client passed in.
        // Every request through this Retrofit uses that client's interceptors, timeouts and
        // connection pool.
        configured.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        val retrofit = configured.build()
        // flowSeed is updated from flowState with no branch here. Later providers read it to
        // choose their own path.
        flowSeed = (flowState + 45) % 128
        return retrofit
    }

    @Singleton
    fun provideApiRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        val host = ApiHosts.apiHost()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // getZoomControlsTimeout is positive, so the sign term is 1 and the length is 9 - 1 = 8,
        // the same as in the gateway provider.
        val prefixLength = 9 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        // Unlike the gateway URL, this one has no suffix: it is just the decoded prefix and the
        // host.
        val baseUrl = StringBuilder(prefix).append(host).toString()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        configured.callAdapterFactories().add(
            Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
        )
        configured.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        val retrofit = configured.build()
        // The step takes flowSeed and a constant, and its parity decides the outcome. For example,
        // flowSeed 0 gives step 115, which is odd, so flowState becomes 115 and the built Retrofit
        // is returned; an even step throws instead.
        val step = flowSeed + 115
        flowState = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return retrofit
    }

    @Singleton
    fun provideStockRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        // The host comes from ApiHosts.resolveHost with a fixed key pair and the current time
        // truncated to Int. The result is cast to String, so a non-String return fails with
        // ClassCastException here.
        val host = ApiHosts.resolveHost(
            arrayOfNulls<Any>(0), -349022267,
            349022270, System.currentTimeMillis().toInt()
        ) as String
        // Color.green(0) extracts the green byte of 0, which is 0. The prefix length is therefore
        // 7, one shorter than the 8 used by most providers.
        val prefixLength = Color.green(0) + 7
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val baseUrl = StringBuilder(prefix).append(host).toString()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        configured.callAdapterFactories().add(
            Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
        )
        configured.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        val retrofit = configured.build()
        // The parity test is the reverse of provideApiRetrofit's: this provider returns only on an
        // even step. For example, flowState 1 gives step 108, which is even, so flowSeed becomes
        // 108 and the Retrofit is returned.
        val step = flowState + 107
        flowSeed = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return retrofit
    }

    @Singleton
    fun provideTradeRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        val host = ApiHosts.resolveHost(
            arrayOfNulls<Any>(0), 14300386,
            -14300382, System.currentTimeMillis().toInt()
        ) as String
        // The tap timeout is far below 65536, so shifting right by 16 gives 0 and the length is 7.
        val prefixLength = (ViewConfiguration.getTapTimeout() shr 16) + 7
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val baseUrl = StringBuilder(prefix).append(host).toString()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        configured.callAdapterFactories().add(
            Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
        )
        configured.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        val retrofit = configured.build()
        // This provider has no parity branch, so it always returns once build() succeeds.
        flowSeed = (flowState + 45) % 128
        return retrofit
    }

    @Singleton
    fun provideCryptoRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        val host = ApiHosts.resolveHost(
            arrayOfNulls<Any>(0), -1621629994,
            1621629996, System.currentTimeMillis().toInt()
        ) as String
        // Gravity.getAbsoluteGravity(0, 0) leaves gravity 0 unchanged, so the length is 8.
        val prefixLength = Gravity.getAbsoluteGravity(0, 0) + 8
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val baseUrl = StringBuilder(prefix).append(host).toString()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        configured.callAdapterFactories().add(
            Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
        )
        configured.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        val retrofit = configured.build()
        // This provider returns only when flowState + 41 is even. For example, flowState 1 gives
        // 42, so flowSeed becomes 42 and the Retrofit is returned.
        val step = flowState + 41
        flowSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return retrofit
    }

    @Singleton
    fun provideDataRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        val host = ApiHosts.dataHost()
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the length is
        // 7 - (-1) = 8.
        val prefixLength = 7 - TextUtils.lastIndexOf("", '0')
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val baseUrl = StringBuilder(prefix).append(host).toString()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        configured.callAdapterFactories().add(
            Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
        )
        configured.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        val retrofit = configured.build()
        val step = flowState + 67
        flowSeed = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return retrofit
    }

    @Singleton
    fun provideContentRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        val host = ApiHosts.contentHost()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // getGlobalActionKeyTimeout is positive, so this is 9 - 1 = 8, derived the same way as in
        // provideApiRetrofit.
        val prefixLength = 9 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val baseUrl = StringBuilder(prefix).append(host).toString()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        configured.callAdapterFactories().add(
            Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
        )
        configured.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        val retrofit = configured.build()
        // flowState is updated unconditionally here, and this provider never branches on it.
        flowState = (flowSeed + 67) % 128
        return retrofit
    }

    @Singleton
    fun provideMediaRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        val host = ApiHosts.mediaHost()
        // The trimmed length of an empty string is 0, so the length is 8.
        val prefixLength = TextUtils.getTrimmedLength("") + 8
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val baseUrl = StringBuilder(prefix).append(host).toString()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        configured.callAdapterFactories().add(
            Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
        )
        configured.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        val retrofit = configured.build()
        // This provider returns only on an odd step. For example, flowSeed 0 gives step 5, which
        // is odd.
        val step = flowSeed + 5
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return retrofit
    }

    @Singleton
    fun providePlainRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        // The whole base URL comes from decodeChars with seed 39569, because complexToFraction
        // again contributes 0. No host from ApiHosts is involved.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val urlSeed = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 39569
        val urlHolder = arrayOfNulls<Any>(1)
        decodeChars(urlSeed, charArrayOf(), urlHolder)
        val baseUrl = (urlHolder[0] as String).intern()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        // Only a scalar converter is added, and no call adapter factory. Service methods on this
        // Retrofit must therefore use types Retrofit supports by default, such as Call, with
        // scalar bodies.
        configured.converterFactories().add(ScalarConverterFactory())
        configured.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        val retrofit = configured.build()
        flowState = (flowSeed + 59) % 128
        return retrofit
    }

    @Singleton
    fun provideSocialRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        val host = ApiHosts.socialHost()
        // With MeasureSpec mode 0 (UNSPECIFIED), resolveSizeAndState returns the desired size 0
        // with no state bits, so the length is 8.
        val prefixLength = View.resolveSizeAndState(0, 0, 0) + 8
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val baseUrl = StringBuilder(prefix).append(host).toString()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        configured.callAdapterFactories().add(
            Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
        )
        configured.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        val retrofit = configured.build()
        // This provider returns only when flowState + 109 is even. For example, flowState 1 gives
        // 110.
        val step = flowState + 109
        flowSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return retrofit
    }

    @Singleton
    fun provideDefaultRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        // The call factory is set before the base URL here. Retrofit.Builder only reads its
        // settings in build(), so the order does not change the result.
        builder.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        // This uses the same apiHost and the same prefix length 8 as provideApiRetrofit, but has
        // no parity branch, so it always returns after building.
        val host = ApiHosts.apiHost()
        // TextUtils.indexOf finds an empty needle at the start index, 0, so the length is 8.
        val prefixLength = TextUtils.indexOf("", "", 0) + 8
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val baseUrl = StringBuilder(prefix).append(host).toString()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        configured.callAdapterFactories().add(
            Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
        )
        val retrofit = configured.build()
        flowSeed = (flowState + 117) % 128
        return retrofit
    }

    @Singleton
    fun provideExternalRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        builder.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        // keyCodeFromString returns KEYCODE_UNKNOWN, 0, for an empty name, so decodeChars receives
        // seed 38783 and yields the full base URL.
        val urlSeed = KeyEvent.keyCodeFromString("") + 38783
        val urlHolder = arrayOfNulls<Any>(1)
        decodeChars(urlSeed, charArrayOf(), urlHolder)
        val baseUrl = (urlHolder[0] as String).intern()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        configured.callAdapterFactories().add(
            Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
        )
        // The scalar factory is added after the Gson-based and enum factories. It only converts
        // types those two decline.
        configured.converterFactories().add(ScalarConverterFactory())
        val retrofit = configured.build()
        flowState = (flowSeed + 15) % 128
        return retrofit
    }

    @Singleton
    fun provideAuthRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        builder.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        // The base URL is taken from ApiHosts whole, with no decoded prefix. Only converters are
        // registered, with no custom call adapter.
        val baseUrl = ApiHosts.authBaseUrl()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        val retrofit = configured.build()
        flowState = (flowSeed + 23) % 128
        return retrofit
    }

    @Singleton
    fun providePromotionRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        builder.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        val host = ApiHosts.promotionHost()
        // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the length is 8.
        val prefixLength = Color.argb(0, 0, 0, 0) + 8
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeInts(prefixLength, intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val baseUrl = StringBuilder(prefix).append(host).toString()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        val retrofit = configured.build()
        // No call adapter factory is registered for this Retrofit. The provider returns only on an
        // odd step, for example flowSeed 0 gives 33.
        val step = flowSeed + 33
        flowState = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return retrofit
    }

    @Singleton
    fun provideLogRetrofit(client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        builder.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        // Like the auth provider, this one takes the complete URL from ApiHosts and registers
        // converters only.
        val baseUrl = ApiHosts.logBaseUrl()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = builder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.converterFactories().add(EnumNameConverterFactory())
        val retrofit = configured.build()
        // This provider returns only when flowState + 97 is even. For example, flowState 1 gives
        // 98, so flowSeed becomes 98.
        val step = flowState + 97
        flowSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return retrofit
    }

    @Singleton
    fun provideAccountApi(retrofit: Retrofit): AccountApi {
        flowState = (flowSeed + 15) % 128
        // Retrofit.create returns a proxy that reads AccountApi's annotations. Unless
        // validateEagerly is set on the builder, a bad method annotation is reported on that
        // method's first call, not here.
        val api = retrofit.create(AccountApi::class.java) as AccountApi
        flowState = (flowSeed + 69) % 128
        return api
    }

    @Singleton
    fun provideSearchApi(retrofit: Retrofit): SearchApi {
        // flowSeed is written twice, and both writes read flowState. The second write therefore
        // overwrites the first without depending on it.
        flowSeed = (flowState + 21) % 128
        val api = retrofit.create(SearchApi::class.java) as SearchApi
        flowSeed = (flowState + 77) % 128
        return api
    }

    @Singleton
    fun provideNewsApi(retrofit: Retrofit): NewsApi {
        flowSeed = (flowState + 57) % 128
        val api = retrofit.create(NewsApi::class.java) as NewsApi
        // This provider returns the proxy only when flowSeed + 75 is odd. For example, flowState 0
        // first sets flowSeed to 57, and 57 + 75 = 132 is even.
        val step = flowSeed + 75
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return api
    }

    @Singleton
    fun provideChartApi(retrofit: Retrofit): ChartApi {
        // Both branches build the ChartApi proxy, but only the even-step branch returns it. For
        // example, flowState 1 gives 20, so the proxy is returned.
        val step = flowState + 19
        flowSeed = step % 128
        if (step % 2 == 0) {
            return retrofit.create(ChartApi::class.java) as ChartApi
        }
        retrofit.create(ChartApi::class.java) as ChartApi
        throw NullPointerException()
    }

    @Singleton
    fun provideQuoteApi(retrofit: Retrofit): QuoteApi {
        flowState = (flowSeed + 21) % 128
        val api = retrofit.create(QuoteApi::class.java) as QuoteApi
        // This provider returns only on an odd step. flowSeed itself is unchanged by the earlier
        // write, which only set flowState.
        val step = flowSeed + 107
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return api
    }

    @Singleton
    fun provideMarketApi(retrofit: Retrofit): MarketApi {
        // The two counter writes run in sequence, each using the value just written by the other.
        flowSeed = (flowState + 105) % 128
        val api = retrofit.create(MarketApi::class.java) as MarketApi
        flowState = (flowSeed + 79) % 128
        return api
    }

    @Singleton
    fun provideCommunityApi(retrofit: Retrofit): CommunityApi {
        // This provider returns only when both checks pass: flowState + 97 must be even and
        // flowState + 81 must be even. Both read the same unchanged flowState and the constants
        // are both odd, so for any flowState the two parities agree.
        val step = flowState + 97
        flowSeed = step % 128
        if (step % 2 == 0) {
            val api = retrofit.create(CommunityApi::class.java) as CommunityApi
            val next = flowState + 81
            flowSeed = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return api
        }
        retrofit.create(CommunityApi::class.java) as CommunityApi
        throw NullPointerException()
    }

    @Singleton
    fun provideNoticeApi(retrofit: Retrofit): NoticeApi {
        // This provider returns only on an odd step. For example, flowSeed 0 gives 29.
        val step = flowSeed + 29
        flowState = step % 128
        if (step % 2 != 0) {
            return retrofit.create(NoticeApi::class.java) as NoticeApi
        }
        retrofit.create(NoticeApi::class.java) as NoticeApi
        throw NullPointerException()
    }

    @Singleton
    fun provideFeedApi(retrofit: Retrofit): FeedApi {
        // flowState is set twice from the same flowSeed, so only the second value, (flowSeed +
        // 125) % 128, remains.
        flowState = (flowSeed + 41) % 128
        val api = retrofit.create(FeedApi::class.java) as FeedApi
        flowState = (flowSeed + 125) % 128
        return api
    }

    @Singleton
    fun provideSettingApi(retrofit: Retrofit): SettingApi {
        // The proxy is returned only when flowState + 5 is even. For example, flowState 1 gives 6,
        // and flowState is then set to (6 + 83) % 128 = 89.
        val step = flowState + 5
        flowSeed = step % 128
        if (step % 2 == 0) {
            val api = retrofit.create(SettingApi::class.java) as SettingApi
            flowState = (flowSeed + 83) % 128
            return api
        }
        retrofit.create(SettingApi::class.java) as SettingApi
        throw NullPointerException()
    }

    @Singleton
    fun provideAlarmApi(retrofit: Retrofit): AlarmApi {
        flowState = (flowSeed + 29) % 128
        val api = retrofit.create(AlarmApi::class.java) as AlarmApi
        // This provider returns only on an odd step. flowSeed is unchanged by the preceding write,
        // so the step is the same with or without it.
        val step = flowSeed + 5
        flowState = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return api
    }

    @Singleton
    fun provideThemeApi(retrofit: Retrofit): ThemeApi {
        // Here the step is computed before create(), so the counter changes even if proxy creation
        // fails.
        val step = flowSeed + 71
        flowState = step % 128
        val api = retrofit.create(ThemeApi::class.java) as ThemeApi
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return api
    }

    @Singleton
    fun provideIndexApi(retrofit: Retrofit): IndexApi {
        // The first check needs flowState + 3 to be even and the second needs flowState + 89 to be
        // even. Both constants are odd and flowState is unchanged between the two, so the checks
        // agree for any flowState.
        val step = flowState + 3
        flowSeed = step % 128
        val api = retrofit.create(IndexApi::class.java) as IndexApi
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = flowState + 89
        flowSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return api
    }

    @Singleton
    fun provideFavoriteApi(retrofit: Retrofit): FavoriteApi {
        // This provider returns only when flowSeed + 37 is odd, where flowSeed was just set to
        // (flowState + 115) % 128.
        flowSeed = (flowState + 115) % 128
        val api = retrofit.create(FavoriteApi::class.java) as FavoriteApi
        val step = flowSeed + 37
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return api
    }

    @Singleton
    fun provideExchangeApi(retrofit: Retrofit): ExchangeApi {
        // This provider returns only on an odd step. For example, flowSeed 0 gives 5.
        val step = flowSeed + 5
        flowState = step % 128
        val api = retrofit.create(ExchangeApi::class.java) as ExchangeApi
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return api
    }

    @Singleton
    fun provideReportApi(retrofit: Retrofit): ReportApi {
        // This provider returns only when flowState + 79 is even and the follow-up flowSeed + 89
        // is odd. With flowSeed just set from the first step, both hold together. For example,
        // flowState 1 gives 80, then 80 + 89 = 169.
        val step = flowState + 79
        flowSeed = step % 128
        if (step % 2 == 0) {
            val api = retrofit.create(ReportApi::class.java) as ReportApi
            val next = flowSeed + 89
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return api
        }
        retrofit.create(ReportApi::class.java) as ReportApi
        throw NullPointerException()
    }

    @Singleton
    fun provideServerTypeApi(serverTypeHttpClientFactory: ServerTypeHttpClientFactory): ServerTypeApi {
        // This provider builds its own OkHttpClient from the factory's interceptors instead of
        // using an injected client. Requests to ServerTypeApi therefore skip any configuration
        // carried by the shared client.
        val builder = OkHttpClient.Builder()
        val interceptors = serverTypeHttpClientFactory.interceptors()
        flowState = (flowSeed + 97) % 128
        // Interceptors are added in list order, and OkHttp runs application interceptors in that
        // order. An empty list yields a client with no interceptors.
        interceptors.forEach {
            builder.addInterceptor(it)
            flowState = (flowSeed + 81) % 128
        }
        val client = builder.build()
        val retrofitBuilder = Retrofit.Builder()
        // lastIndexOf over the empty range 0..0 returns -1, so decodeInts receives length 29 and
        // produces the complete base URL, with no host appended.
        val urlLength = 28 - TextUtils.lastIndexOf("", '0', 0, 0)
        val urlHolder = arrayOfNulls<Any>(1)
        decodeInts(urlLength, intArrayOf(), urlHolder)
        val baseUrl = (urlHolder[0] as String).intern()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val configured = retrofitBuilder.baseUrl(baseUrl.toHttpUrl())
        val gson = Gson()
        // Only the Gson-based converter and the private client are set. The built Retrofit is not
        // kept, and only the ServerTypeApi proxy leaves this method.
        configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
        configured.callFactory(
            Objects.requireNonNull(Objects.requireNonNull(client, "client == null") as Call.Factory, "factory == null"))
        return configured.build()
            .create(ServerTypeApi::class.java) as ServerTypeApi
    }

    /**
     * dispatch selects by keyA + keyB. Here 1734274820 + (-1734274817) = 3, which runs
     * createPortfolioApi. The identity hash passed as salt has no effect on the choice.
     */
    @Singleton
    fun providePortfolioApi(retrofit: Retrofit): PortfolioApi =
        dispatch(arrayOf<Any?>(this, retrofit), 1734274820, -1734274817, System.identityHashCode(this)) as PortfolioApi

    /**
     * The keys sum to 4, so dispatch runs createCalendarApi.
     */
    @Singleton
    fun provideCalendarApi(retrofit: Retrofit): CalendarApi =
        dispatch(arrayOf<Any?>(this, retrofit), -962575391, 962575395, System.identityHashCode(this)) as CalendarApi

    /**
     * The keys sum to 6, so dispatch builds the notification Retrofit inline in its case 6.
     */
    @Singleton
    fun provideNotificationRetrofit(client: OkHttpClient): Retrofit =
        dispatch(arrayOf<Any?>(this, client), -551792410, 551792416, System.identityHashCode(this)) as Retrofit

    /**
     * The keys sum to 1, so dispatch runs createRankingApi.
     */
    @Singleton
    fun provideRankingApi(retrofit: Retrofit): RankingApi =
        dispatch(arrayOf<Any?>(this, retrofit), 805476546, -805476545, System.identityHashCode(this)) as RankingApi

    /**
     * The keys sum to 2, so dispatch runs createBannerApi.
     */
    @Singleton
    fun provideBannerApi(retrofit: Retrofit): BannerApi =
        dispatch(arrayOf<Any?>(this, retrofit), 369231589, -369231587, System.identityHashCode(this)) as BannerApi

    /**
     * The keys sum to 5, so dispatch runs createHomeApi.
     */
    @Singleton
    fun provideHomeApi(retrofit: Retrofit): HomeApi =
        dispatch(arrayOf<Any?>(this, retrofit), -583469679, 583469684, System.identityHashCode(this)) as HomeApi

    /**
     * The keys sum to 0. No case matches 0, so the else branch runs createDisclosureApi.
     */
    @Singleton
    fun provideDisclosureApi(retrofit: Retrofit): DisclosureApi =
        dispatch(arrayOf<Any?>(this, retrofit), -1201530507, 1201530507, System.identityHashCode(this)) as DisclosureApi

    /**
     * The keys sum to 7, so dispatch runs createEventApi.
     */
    @Singleton
    fun provideEventApi(retrofit: Retrofit): EventApi =
        dispatch(arrayOf<Any?>(this, retrofit), 571086426, -571086419, System.identityHashCode(this)) as EventApi

    companion object {
        /**
         * cursorA and cursorB are stepped modulo 128 by the decoders only. They are kept apart
         * from flowSeed and flowState, and no branch in the providers reads them.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1

        // Control-flow state shared by the branches of the provider methods.
        private var flowSeed: Int = 0
        /**
         * Every update sets one flow counter to the other plus a positive constant, modulo 128.
         * Starting from 0 and 1, both counters therefore stay in 0..127.
         */
        private var flowState: Int = 1

        /**
         * Byte source that decodeString reads from position onward when it needs more than one
         * byte.
         */
        private val ENCODED_BYTES: ByteArray = byteArrayOf()
        private val KEY_SEED: Int = 40 // 0x28
        /**
         * Folded into every value decodeChars computes, by remainder in one branch and by xor in
         * the other.
         */
        private var charKey: Long = -8748610461844646914L
        /**
         * Each entry is passed through a reflected one-int helper on every decodeInts call. The
         * transformed copy becomes the round schedule, and decodeInts indexes it from 0 through
         * 17, so the key needs at least 18 entries.
         */
        private var blockKey: IntArray? = intArrayOf()

        // Picks the target member from the two keys and the salt.
        @JvmStatic
        fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, salt: Int): Any {
            // The selector equals keyA + keyB for every salt. Bit by bit, the three masked terms
            // sum to b - a, so 659a - 657b + 658(b - a) = a + b. For example, keys -962575391 and
            // 962575395 give 4, which runs createCalendarApi.
            val maskA = (keyB.inv() or keyA).inv()
            val maskB = (keyA or salt).inv()
            val result: Any = when (
                keyA * 659 + keyB * -657 + ((keyA.inv() or keyB).inv() or maskA or maskB) * -658 +
                    maskA * 658 + (maskB or maskA) * 658
            ) {
                1 -> createRankingApi(args)
                2 -> createBannerApi(args)
                3 -> createPortfolioApi(args)
                4 -> createCalendarApi(args)
                5 -> createHomeApi(args)
                // Case 6 builds the notification Retrofit in place. The whole base URL comes from
                // decodeChars, and the counter step at the end mirrors the ones in the other
                // providers.
                6 -> {
                    val module = args[0] as ApiModule
                    val client = args[1] as OkHttpClient
                    val builder = Retrofit.Builder()
                    builder.callFactory(Objects.requireNonNull(
                        Objects.requireNonNull(client, "client == null") as Call.Factory,
                        "factory == null"
                    ))
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    // elapsedRealtimeNanos counts up from boot and is positive, so the sign term
                    // is 1 and the seed is 17477.
                    val urlSeed = 17478 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    val urlHolder = arrayOfNulls<Any>(1)
                    decodeChars(urlSeed, charArrayOf(), urlHolder)
                    val baseUrl = (urlHolder[0] as String).intern()
                    Objects.requireNonNull(baseUrl, "baseUrl == null")
                    val configured = builder.baseUrl(baseUrl.toHttpUrl())
                    val gson = Gson()
                    configured.converterFactories().add(BaseFeedCardViewExternalSyntheticLambda0(gson))
                    configured.converterFactories().add(EnumNameConverterFactory())
                    configured.callAdapterFactories().add(
                        Objects.requireNonNull(AnimatedVisibilityStateCompanion.callAdapterFactory(), "factory == null")
                    )
                    val retrofit = configured.build()
                    flowState = (flowSeed + 25) % 128
                    retrofit
                }
                7 -> createEventApi(args)
                else -> createDisclosureApi(args)
            }
            return result
        }

        // Decodes a character-based encoded string into out[0].
        @JvmStatic
        private fun decodeChars(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // A single state object carries the seed and the running index. The reflected helpers
            // receive it as both of their object arguments and read or update it in place.
            val state = CharDecoder()
            state.seed = seed
            val length = encoded.size
            // Holds one mixed Long per input char until the second pass narrows them to chars.
            val values = LongArray(length)
            state.index = 0
            cursorB = (cursorA + 21) % 128
            // The loop never advances state.index itself. It ends only when the reflected helper
            // cached under 801759352 moves the index past the end of encoded.
            while (state.index < encoded.size) {
                val step = cursorB + 113
                cursorA = step % 128
                val position = state.index
                val ch = encoded[state.index]
                // Both branches call the same cached mixing helper with the char code. They differ
                // only in how charKey is folded in: by remainder here, by xor in the else branch.
                if (step % 2 != 0) {
                    val mixed = try {
                        // On first use the helper's class is loaded through
                        // ReflectionCache.loadClass and the method is resolved by a name from
                        // decodeString. It is then cached under this key, so later characters and
                        // later calls skip the lookup.
                        var method: Any? = ReflectionCache.methodCache[570271308]
                        if (method == null) {
                            // keyCodeFromString("") is 0, Color.rgb(0, 0, 0) is -16777216 and
                            // PointF.length(0f, 0f) is 0. The class arguments are therefore 998,
                            // 51 and char 64611.
                            val classSeed = 998 - KeyEvent.keyCodeFromString("")
                            val classSize = Color.rgb(0, 0, 0) + 16777267
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val decoderClass = ReflectionCache.loadClass(
                                classSeed,
                                classSize,
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 64611).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val valueSeed = (nameSeed + 3).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(nameSeed, valueSeed, (valueSeed - 3).toByte(), nameHolder)
                            method = decoderClass.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(570271308, method)
                        }
                        (method as Method).invoke(null, ch.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause hands the helper's own exception to the caller.
                        throw e.cause ?: e
                    }
                    // Kotlin's % keeps the sign of the dividend. A negative mixed value therefore
                    // stores a negative remainder, which the second pass then narrows to 16 bits.
                    values[position] = mixed % (charKey % 8640029887697590032L)
                    try {
                        var method: Any? = ReflectionCache.methodCache[801759352]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            // The three class arguments come from platform values whose sign or
                            // high bits are fixed, so each run passes the same triple as the other
                            // branches that fill this cache slot.
                            val decoderClass = ReflectionCache.loadClass(
                                1294 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                5 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 22757).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            // With lengthSeed 0, decodeString builds a one-char name from the
                            // value seed alone.
                            decodeString(nameSeed, (nameSeed.toInt() or 7).toByte(), nameSeed, nameHolder)
                            method = decoderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(801759352, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val mixed = try {
                        var method: Any? = ReflectionCache.methodCache[570271308]
                        if (method == null) {
                            // getMaximumFlingVelocity is far below 65536, so shifting right by 16
                            // gives 0 and classSeed is 998, matching the other branch.
                            val classSeed = 998 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val decoderClass = ReflectionCache.loadClass(
                                classSeed,
                                52 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (64610 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val valueSeed = (nameSeed + 3).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(nameSeed, valueSeed, (valueSeed - 3).toByte(), nameHolder)
                            method = decoderClass.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(570271308, method)
                        }
                        (method as Method).invoke(null, ch.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This branch folds in charKey through a second xor instead of a remainder.
                    // Either branch leaves values[position] filled before the index moves on.
                    values[position] = mixed xor (charKey xor 0x77e78d67f0f91710L)
                    try {
                        var method: Any? = ReflectionCache.methodCache[801759352]
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(
                                1293 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                KeyEvent.getModifierMetaStateMask().toByte() + 5,
                                (ExpandableListView.getPackedPositionType(0L) + 22757).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(nameSeed, (nameSeed.toInt() or 7).toByte(), nameSeed, nameHolder)
                            method = decoderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(801759352, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass needs a fresh index. It restarts at 0 and again relies on the
            // reflected helper to advance it.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val step = cursorA + 73
                cursorB = step % 128
                if (step % 2 == 0) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method: Any? = ReflectionCache.methodCache[801759352]
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(
                                1293 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
                                (22757 - TextUtils.indexOf("", "")).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(nameSeed, (nameSeed.toInt() or 7).toByte(), nameSeed, nameHolder)
                            method = decoderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(801759352, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041 becomes char
                // 0x0041.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache[801759352]
                    if (method == null) {
                        val classSeed = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1293
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val decoderClass = ReflectionCache.loadClass(
                            classSeed,
                            5 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            (Color.alpha(0) + 22757).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(nameSeed, (nameSeed.toInt() or 7).toByte(), nameSeed, nameHolder)
                        method = decoderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0] because the method returns Unit. Callers read
            // the holder and cast it to String.
            out[0] = String(chars)
        }

        // Decodes an int-block encoded string of the given length into out[0].
        @JvmStatic
        private fun decodeInts(length: Int, encoded: IntArray, out: Array<Any?>) {
            // state.left and state.right hold the two 32-bit halves of the current block through
            // every round.
            val state = BlockDecoder()
            val block = CharArray(4)
            // Each pair of ints is one block of four chars, so the buffer holds two chars per
            // input int.
            val chars = CharArray(encoded.size * 2)
            var key = blockKey
            // Each key entry is passed through the cached one-int helper. If blockKey is null this
            // step is skipped and the !! below throws NullPointerException.
            if (key != null) {
                val keySize = key.size
                val transformed = IntArray(keySize)
                for (i in 0 until keySize) {
                    val value = key[i]
                    val result = try {
                        var method: Any? = ReflectionCache.methodCache[-762911441]
                        if (method == null) {
                            val classSeed = View.MeasureSpec.getSize(0) + 1049
                            val classSize = (ViewConfiguration.getFadingEdgeLength() shr 16) + 4
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val decoderClass = ReflectionCache.loadClass(
                                classSeed,
                                classSize,
                                (64569 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val valueSeed: Byte = nameSeed
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(nameSeed, valueSeed, valueSeed, nameHolder)
                            method = decoderClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = result
                }
                key = transformed
            }
            // Only the size of the first transformed key is used. It fixes how many entries are
            // copied into the schedule.
            val keyLength = key!!.size
            val schedule = IntArray(keyLength)
            // A second pass over blockKey produces the entries that are actually copied into
            // schedule.
            var copySource = blockKey
            if (copySource != null) {
                val sourceSize = copySource.size
                val transformed = IntArray(sourceSize)
                for (i in 0 until sourceSize) {
                    val value = copySource[i]
                    val result = try {
                        var method: Any? = ReflectionCache.methodCache[-762911441]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val decoderClass = ReflectionCache.loadClass(
                                1050 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 4,
                                (64569 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val valueSeed: Byte = nameSeed
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(nameSeed, valueSeed, valueSeed, nameHolder)
                            method = decoderClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-762911441, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = result
                }
                // cursorA is stepped only when blockKey is non-null, since this line sits inside
                // that branch.
                cursorA = (cursorB + 3) % 128
                copySource = transformed
            }
            // This copies keyLength entries. Both transformed arrays come from the same blockKey,
            // so their sizes match.
            System.arraycopy(copySource, 0, schedule, 0, keyLength)
            state.index = 0
            while (state.index < encoded.size) {
                // shr 16 followed by toChar takes the high 16 bits, and toChar alone takes the low
                // 16 bits. For example, 0x00410042 splits into 0x0041 and 0x0042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // This reassembles each half from its two chars, giving back the original ints as
                // left and right.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeySchedule runs once before the rounds and once after them for each block.
                // Each block therefore starts from whatever the previous block's second call left.
                BlockDecoder.swapKeySchedule(schedule)
                cursorB = (cursorA + 105) % 128
                var round = 0
                // This runs 16 rounds. In each, left is xored with that round's schedule entry,
                // passed through roundFunction, combined by the reflected helper, and then the
                // halves rotate.
                while (round < 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockDecoder.roundFunction(state.left)
                    val result = try {
                        var method: Any? = ReflectionCache.methodCache[-522361418]
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(
                                287 - (ViewConfiguration.getScrollBarSize() shr 8),
                                21 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (View.resolveSize(0, 0) + 17865).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val valueSeed = (nameSeed + 2).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(nameSeed, valueSeed, (valueSeed - 2).toByte(), nameHolder)
                            method = decoderClass.getMethod(
                                nameHolder[0] as String,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After each round the old right becomes left and the helper's result becomes
                    // right, so both halves change every two rounds.
                    state.left = state.right
                    state.right = result
                    round++
                    cursorA = (cursorB + 65) % 128
                }
                // Swapping back undoes the last round's rotation. The halves are then xored with
                // schedule[16] and schedule[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // ushr splits each half without sign extension into high and low chars, the
                // reverse of the packing done before the rounds.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecoder.swapKeySchedule(schedule)
                // Block output is written at state.index * 2. This places blocks four chars apart
                // only if the helper below advances the index by 2 per block.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // The cached helper receives the state and is the only thing that moves
                // state.index forward, so it ends the loop.
                try {
                    var method: Any? = ReflectionCache.methodCache[-917877453]
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            Color.alpha(0) + 1297,
                            3 - MotionEvent.axisFromString(""),
                            (-16777216 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val valueSeed = (nameSeed + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(nameSeed, valueSeed, (valueSeed - 1).toByte(), nameHolder)
                        method = decoderClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which lets the result be shorter than the
            // block-padded buffer. A length larger than 2 * encoded.size throws
            // StringIndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }

        // Builds a short byte string from the seeds and ENCODED_BYTES into out[0].
        @JvmStatic
        private fun decodeString(offsetSeed: Byte, valueSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // value starts at valueSeed + 102 and becomes the first output byte.
            var value = valueSeed + 102
            val source = ENCODED_BYTES
            var position = 3 - offsetSeed * 3
            // size is 1 - 3 * lengthSeed. Every call in this class passes lengthSeed 0, so size is
            // 1.
            val size = 1 - lengthSeed * 3
            val result = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            // Each pass stores the running value. Once next reaches size the string is emitted;
            // otherwise the next source byte is added to value. With size 1 the loop returns on
            // the first pass, before reading source.
            while (true) {
                position++
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // String(byte[], hibyte) with hibyte 0 maps each byte b to char (b & 0xff), so
                    // every output char lies in 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val current = source[position]
                index = next
                value = current + value
            }
        }

        @JvmStatic
        private fun createPortfolioApi(args: Array<Any?>): Any {
            val module = args[0] as ApiModule
            val retrofit = args[1] as Retrofit
            // The proxy is returned only when flowSeed + 93 is odd, for example with flowSeed 0.
            // On return, flowSeed is restepped from the new flowState.
            val step = flowSeed + 93
            flowState = step % 128
            if (step % 2 != 0) {
                val api = retrofit.create(PortfolioApi::class.java) as PortfolioApi
                flowSeed = (flowState + 77) % 128
                return api
            }
            retrofit.create(PortfolioApi::class.java) as PortfolioApi
            throw NullPointerException()
        }

        @JvmStatic
        private fun createRankingApi(args: Array<Any?>): Any {
            val module = args[0] as ApiModule
            val retrofit = args[1] as Retrofit
            // The step is taken before create(), and the proxy is returned only on an odd step.
            // For example, flowSeed 0 gives 5.
            val step = flowSeed + 5
            flowState = step % 128
            val api = retrofit.create(RankingApi::class.java) as RankingApi
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return api
        }

        @JvmStatic
        private fun createDisclosureApi(args: Array<Any?>): Any {
            val module = args[0] as ApiModule
            val retrofit = args[1] as Retrofit
            // flowSeed is written twice from the same flowState, and the proxy is returned only
            // when flowState + 91 is even. For example, flowState 1 gives 92.
            flowSeed = (flowState + 61) % 128
            val api = retrofit.create(DisclosureApi::class.java) as DisclosureApi
            val step = flowState + 91
            flowSeed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return api
        }

        @JvmStatic
        private fun createEventApi(args: Array<Any?>): Any {
            val module = args[0] as ApiModule
            val retrofit = args[1] as Retrofit
            // The proxy is returned only when flowState + 103 is even. For example, flowState 1
            // gives 104, and flowSeed is then set to (104 + 93) % 128 = 69.
            val step = flowState + 103
            flowSeed = step % 128
            if (step % 2 == 0) {
                val api = retrofit.create(EventApi::class.java) as EventApi
                flowSeed = (flowState + 93) % 128
                return api
            }
            retrofit.create(EventApi::class.java) as EventApi
            throw NullPointerException()
        }

        @JvmStatic
        private fun createBannerApi(args: Array<Any?>): Any {
            val module = args[0] as ApiModule
            val retrofit = args[1] as Retrofit
            // The proxy is returned only when flowSeed + 61 is odd. For example, flowSeed 0 gives
            // 61.
            val step = flowSeed + 61
            flowState = step % 128
            if (step % 2 != 0) {
                return retrofit.create(BannerApi::class.java) as BannerApi
            }
            retrofit.create(BannerApi::class.java) as BannerApi
            throw NullPointerException()
        }

        @JvmStatic
        private fun createHomeApi(args: Array<Any?>): Any {
            val module = args[0] as ApiModule
            val retrofit = args[1] as Retrofit
            // flowState is set twice from the same flowSeed, and the proxy is returned only when
            // flowSeed + 17 is odd. For example, flowSeed 0 gives 17.
            flowState = (flowSeed + 39) % 128
            val api = retrofit.create(HomeApi::class.java) as HomeApi
            val step = flowSeed + 17
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return api
        }

        @JvmStatic
        private fun createCalendarApi(args: Array<Any?>): Any {
            val module = args[0] as ApiModule
            val retrofit = args[1] as Retrofit
            // This is the only create helper with no parity check: it steps flowState twice from
            // the same flowSeed and always returns the proxy.
            flowState = (flowSeed + 61) % 128
            val api = retrofit.create(CalendarApi::class.java) as CalendarApi
            flowState = (flowSeed + 85) % 128
            return api
        }
    }
}
