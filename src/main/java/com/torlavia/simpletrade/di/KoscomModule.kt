/*
 * Provides a KSCertificateManagerExt and a Client, each created new and set up with the injected
 * Context; the value returned by its init call is what gets injected.
 */
package com.torlavia.simpletrade.di

import android.content.Context

import com.dalronia.cloud.KSCertificateManagerExt
import com.seltavel.cloud.Client

import dagger.Provides

object KoscomModule {

    @Provides
    fun provideKSCertificateManager(
        context: Context
    ): KSCertificateManagerExt {
        return KSCertificateManagerExt().init(context)
    }

    @Provides
    fun provideClient(
        context: Context
    ): Client {
        return Client().init(context)
    }
}
