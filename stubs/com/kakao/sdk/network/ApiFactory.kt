// Stand-in for the Kakao SDK's API factory (not served): a Retrofit client for a host, with the
// SDK's JSON, an agent header and logging.
package com.kakao.sdk.network

import android.os.Build
import com.kakao.sdk.common.util.KakaoJson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {
    @JvmStatic
    val kakaoAgentInterceptor: Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder()
            .header("KA", "os/android-${Build.VERSION.SDK_INT} device/${Build.MODEL}")
            .build())
    }

    @JvmStatic
    val loggingInterceptor: Interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @JvmStatic
    fun withClientAndAdapter(url: String, clientBuilder: OkHttpClient.Builder): Retrofit =
        Retrofit.Builder()
            .baseUrl(url)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(KakaoJson.base))
            .build()
}
