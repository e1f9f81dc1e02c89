/*
 * Builds the objects other code depends on, each from one supplied dependency: a trade repository
 * over an ApiClient, a config repository over a ConfigStore, and a PerfMetric over a Context. No
 * instance is cached here, so each call constructs a new one.
 */
package com.torlavia.simpletrade.di

import android.content.Context
import common.ApiClient
import shared.ConfigRepository
import shared.ConfigRepositoryImpl
import realtime.ConfigStore
import shared.PerfMetric
import o.ProviderMethod
import o.TradeRepository
import shared.TradeRepositoryImpl

object RepositoryModule {

    @ProviderMethod
    fun provideTradeRepository(
        apiClient: ApiClient
    ): TradeRepository {
        return TradeRepositoryImpl(apiClient)
    }

    @ProviderMethod
    fun provideConfigRepository(
        configStore: ConfigStore
    ): ConfigRepository {
        return ConfigRepositoryImpl(configStore)
    }

    @ProviderMethod
    fun providePerfMetric(
        context: Context
    ): PerfMetric {
        // The metric's name comes from PerfMetric.defaultName() rather than from the caller.
        return PerfMetric(context, PerfMetric.defaultName())
    }

}
