/*
 * Builds two Retrofit instances and the ApiService and AuthService proxies created from an
 * injected Retrofit. Each Retrofit shares the injected OkHttpClient and gets its base URL from
 * UrlResolver applied to a ServerConfig field. Both builders add the scalar converter before the
 * Gson one, and Retrofit tries converter factories in the order added, so the scalar factory is
 * consulted first for each body type.
 */
package com.torlavia.simpletrade.di

import com.google.gson.Gson

import shared.ApiService
import o.AuthService
import o.GsonConverterFactory
import dagger.Provides
import retrofit2.Retrofit
import o.ScalarConverterFactory
import o.ServerConfig
import o.UrlResolver

import okhttp3.OkHttpClient

object ApiModule {

    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        serverConfig: o.ServerConfig
    ): Retrofit {
        // The API base URL comes from UrlResolver.apiUrl on baseUrl, while provideAuthRetrofit
        // uses authUrl on the separate authBaseUrl.
        return Retrofit.Builder()
            .baseUrl(UrlResolver.apiUrl(serverConfig.baseUrl))
            .addConverterFactory(ScalarConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(okHttpClient)
            .build()
    }

    /**
     * Retrofit.create returns a proxy whose calls go through whichever Retrofit is injected here.
     */
    @Provides
    fun provideApiService(
        retrofit: Retrofit
    ): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    fun provideAuthRetrofit(
        okHttpClient: OkHttpClient,
        serverConfig: o.ServerConfig
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(UrlResolver.authUrl(serverConfig.authBaseUrl))
            .addConverterFactory(ScalarConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideAuthService(
        retrofit: Retrofit
    ): AuthService = retrofit.create(AuthService::class.java)
}
