/*
 * Builds SharingContentFactory objects from three providers, one each for ShortLinkApi,
 * QuotationApiService and CrixApi. The constructor or create stores the providers, and get pulls
 * one value from each and passes them in a fixed order to newInstance, which calls the
 * SharingContentFactory constructor. newInstance can also be called directly with ready instances,
 * skipping the providers.
 */
package com.torlavia.stockplus.model.data;

import app.CrixApi;
import common.QuotationApiService;
import realtime.ShortLinkApi;
import o.KeyguardUtilsApi16Impl;
import dagger.internal.Provider;

public final class SharingContentFactory_Factory implements KeyguardUtilsApi16Impl<SharingContentFactory> {
    private final Provider<ShortLinkApi> appsflyerApiServiceProvider;

    private final Provider<QuotationApiService> quotationApiServiceProvider;

    private final Provider<CrixApi> crixApiServiceProvider;

    public SharingContentFactory_Factory(Provider<ShortLinkApi> appsflyerApiServiceProvider,
                                         Provider<QuotationApiService> quotationApiServiceProvider,
                                         Provider<CrixApi> crixApiServiceProvider) {
        this.appsflyerApiServiceProvider = appsflyerApiServiceProvider;
        this.quotationApiServiceProvider = quotationApiServiceProvider;
        this.crixApiServiceProvider = crixApiServiceProvider;
    }

    @Override
    public SharingContentFactory get() {
        // Every call asks each of the three providers again and builds a new
        // SharingContentFactory, so no instance is cached here. The argument order must match the
        // newInstance parameters.
        return newInstance(appsflyerApiServiceProvider.get(), quotationApiServiceProvider.get(), crixApiServiceProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same three providers in the same order.
     */
    public static SharingContentFactory_Factory create(
            Provider<ShortLinkApi> appsflyerApiServiceProvider,
            Provider<QuotationApiService> quotationApiServiceProvider,
            Provider<CrixApi> crixApiServiceProvider) {
        return new SharingContentFactory_Factory(appsflyerApiServiceProvider, quotationApiServiceProvider, crixApiServiceProvider);
    }

    /**
     * Takes already obtained services instead of providers and passes them straight to the
     * SharingContentFactory constructor.
     */
    public static SharingContentFactory newInstance(ShortLinkApi appsflyerApiService,
                                                    QuotationApiService quotationApiService, CrixApi crixApiService) {
        return new SharingContentFactory(appsflyerApiService, quotationApiService, crixApiService);
    }
}
