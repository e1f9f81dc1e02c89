/*
 * Builds Retrofit implementations whose host comes from each interface's PayBaseUrl annotation,
 * decoding bodies with the Gson from GsonProvider.gson().
 */
package com.melvozo.cert.sdk.network.retrofit

import o.GsonProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PayRetrofitFactory {
    /**
     * An interface without PayBaseUrl fails here with RuntimeException before any client is used.
     */
    private fun <T> getBaseUrl(clazz: Class<T>): String {
        return clazz.annotations
            .findCast(PayBaseUrl::class.java)?.value
            ?: throw RuntimeException("PayBaseUrl annotation을 사용해 Retrofit interface를 작성해야 합니다.")
    }

    fun <T> create(service: Class<T>): T {
        // Each create call builds its own OkHttpClient; logging level NONE logs nothing.
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .build()
        val builder = Retrofit.Builder().baseUrl(getBaseUrl(service).toHttpUrl())
        builder.addConverterFactory(GsonConverterFactory.create(GsonProvider.gson()))
        builder.callFactory(client)
        return builder.build().create(service)
    }
}
