package com.torlavia.stockplus.model.data;

import internal.AppsflyerApiService;
import internal.CrixApiService;
import internal.QuotationApiService;
import o.KeyguardUtilsApi16Impl;
import o.mergedReadObserverdefault;

/**
 * Providers are resolved on every get(), so each call builds a new SharingContentFactory.
 */
public final class SharingContentFactory_Factory implements KeyguardUtilsApi16Impl<SharingContentFactory> {
    private final mergedReadObserverdefault<AppsflyerApiService> appsflyerApiServiceProvider;

    private final mergedReadObserverdefault<QuotationApiService> quotationApiServiceProvider;

    private final mergedReadObserverdefault<CrixApiService> crixApiServiceProvider;

    public SharingContentFactory_Factory(mergedReadObserverdefault<AppsflyerApiService> appsflyerApiServiceProvider,
                                         mergedReadObserverdefault<QuotationApiService> quotationApiServiceProvider,
                                         mergedReadObserverdefault<CrixApiService> crixApiServiceProvider) {
        this.appsflyerApiServiceProvider = appsflyerApiServiceProvider;
        this.quotationApiServiceProvider = quotationApiServiceProvider;
        this.crixApiServiceProvider = crixApiServiceProvider;
    }

    @Override
    public SharingContentFactory get() {
        // All three dependencies are fetched in constructor order: Appsflyer, quotation, Crix.
        return newInstance(appsflyerApiServiceProvider.get(), quotationApiServiceProvider.get(), crixApiServiceProvider.get());
    }

    public static SharingContentFactory_Factory create(
            mergedReadObserverdefault<AppsflyerApiService> appsflyerApiServiceProvider,
            mergedReadObserverdefault<QuotationApiService> quotationApiServiceProvider,
            mergedReadObserverdefault<CrixApiService> crixApiServiceProvider) {
        return new SharingContentFactory_Factory(appsflyerApiServiceProvider, quotationApiServiceProvider, crixApiServiceProvider);
    }

    public static SharingContentFactory newInstance(AppsflyerApiService appsflyerApiService,
                                                    QuotationApiService quotationApiService, CrixApiService crixApiService) {
        // Argument order must match the SharingContentFactory constructor; the types differ, so a
        // swap fails at compile time.
        return new SharingContentFactory(appsflyerApiService, quotationApiService, crixApiService);
    }
}
