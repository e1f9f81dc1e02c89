/*
 * Supplies each data source interface by building its implementation class, with Dagger passing
 * every constructor argument from the graph. No provider here is scoped, so each injection gets a
 * new implementation object.
 */
package com.torlavia.stockplus.di.module

import dagger.Module
import dagger.Provides
import shared.ApiService
import shared.CurrentDateUtil
import app.ApiHeaderInterceptor as HeaderInjectorInterceptor
import shared.QuoteStateManager
import shared.SearchDataSource
import shared.SearchDataSourceImpl
import shared.SplashDataSource
import shared.SplashDataSourceImpl
import shared.StockplusDataSource
import shared.StockplusDataSourceImpl

/**
 * datasource 에 대한 instance 를 생성하는 Module
 */
@Module
class DataSourceModule {

    @Provides
    fun stockplusDataSource(
        currentDateUtil: CurrentDateUtil,
        service: ApiService,
    ): StockplusDataSource {
        return StockplusDataSourceImpl(
            currentDateUtil,
            service,
        )
    }

    @Provides
    fun splashDataSource(
        currentDateUtil: CurrentDateUtil,
        service: ApiService,
    ): SplashDataSource {
        return SplashDataSourceImpl(currentDateUtil, service)
    }

    /**
     * This is the only provider here that also takes the header interceptor and QuoteStateManager.
     * Arguments reach the constructor in parameter order, with the service and the date util last
     * rather than first as in the other two providers.
     */
    @Provides
    fun searchDataSource(
        headerInjectorInterceptor: HeaderInjectorInterceptor,
        quoteStateManager: QuoteStateManager,
        service: ApiService,
        currentDateUtil: CurrentDateUtil,
    ): SearchDataSource {
        return SearchDataSourceImpl(
            headerInjectorInterceptor,
            quoteStateManager,
            service,
            currentDateUtil,
        )
    }
}
