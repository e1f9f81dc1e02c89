/*
 * Builds the app's OkHttpClient variants, each from a fresh builder, so no connection pool,
 * dispatcher or setting is shared between them. Every provider reads one interceptor list from
 * InterceptorProvider and adds its entries as application interceptors in list order. It then
 * gives connect, read and write the same timeout. Only authenticatedClient and millisecondClient
 * attach an authenticator, which OkHttp asks for a retried request on a 401 response. No provider
 * is scoped, so Dagger builds a new client on each injection.
 */
package com.torlavia.stockplus.di.module

import java.util.concurrent.TimeUnit

import dagger.Module
import dagger.Provides

import o.TokenAuthenticator as ClientAuthenticator
import shared.InterceptorProvider
import shared.MillisecondClientAuthenticator

import okhttp3.OkHttpClient

/**
 * OkHttpClient instance 를 생성하는 Module
 */
@Module
class HttpModule {

    /**
     * Each of the three limits is ten seconds and applies on its own, so one call can take longer
     * than ten seconds in total.
     */
    @Provides
    fun authenticatedClient(interceptors: InterceptorProvider): OkHttpClient {
        // apply returns the builder itself, so the timeout calls continue on the same builder
        // after all interceptors are added.
        return OkHttpClient.Builder().apply {
            // Interceptors run in the order they are added. An empty list leaves the client with
            // no application interceptors.
            interceptors.authenticatedClientInterceptors.forEach {
                addInterceptor(it)
            }
        }.authenticator(
            ClientAuthenticator()
        ).connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Same ten second limits as authenticatedClient but with no authenticator, so a 401 response
     * goes back to the caller as it is.
     */
    @Provides
    fun basicClient(interceptors: InterceptorProvider): OkHttpClient {
        return OkHttpClient.Builder().apply {
            interceptors.basicClientInterceptors.forEach {
                addInterceptor(it)
            }
        }.connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Differs from basicClient only in the list it reads.
     */
    @Provides
    fun interceptedClient(interceptors: InterceptorProvider): OkHttpClient {
        return OkHttpClient.Builder().apply {
            interceptors.interceptedClientInterceptors.forEach {
                addInterceptor(it)
            }
        }.connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Differs from basicClient only in reading loggingClientInterceptors.
     */
    @Provides
    fun loggingClient(interceptors: InterceptorProvider): OkHttpClient {
        return OkHttpClient.Builder().apply {
            interceptors.loggingClientInterceptors.forEach {
                addInterceptor(it)
            }
        }.connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Differs from basicClient only in reading defaultClientInterceptors.
     */
    @Provides
    fun defaultClient(interceptors: InterceptorProvider): OkHttpClient {
        return OkHttpClient.Builder().apply {
            interceptors.defaultClientInterceptors.forEach {
                addInterceptor(it)
            }
        }.connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 5초 Timeout OkHttpClient
     */
    @Provides
    fun shortTimeoutClient(interceptors: InterceptorProvider): OkHttpClient {
        // The limits drop to five seconds, still set separately for each phase, so connect plus
        // read can together reach ten.
        return OkHttpClient.Builder().apply {
            interceptors.shortTimeoutClientInterceptors.forEach {
                addInterceptor(it)
            }
        }.connectTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .writeTimeout(5L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 5초 Timeout OkHttpClient
     */
    @Provides
    fun shortTimeoutRetryClient(interceptors: InterceptorProvider): OkHttpClient {
        // Identical to shortTimeoutClient apart from the interceptor list it reads.
        return OkHttpClient.Builder().apply {
            interceptors.shortTimeoutRetryClientInterceptors.forEach {
                addInterceptor(it)
            }
        }.connectTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .writeTimeout(5L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 1초 OkHttpClient
     */
    @Provides
    fun millisecondClient(interceptors: InterceptorProvider): OkHttpClient {
        // Reads authenticatedClientInterceptors, the same list as authenticatedClient, but pairs
        // it with MillisecondClientAuthenticator and limits of 1000 ms for each phase. Any phase
        // that stalls past one second throws a timeout.
        return OkHttpClient.Builder().apply {
            interceptors.authenticatedClientInterceptors.forEach {
                addInterceptor(it)
            }
        }.authenticator(
            MillisecondClientAuthenticator()
        ).connectTimeout(1000L, TimeUnit.MILLISECONDS)
            .readTimeout(1000L, TimeUnit.MILLISECONDS)
            .writeTimeout(1000L, TimeUnit.MILLISECONDS)
            .build()
    }
}
