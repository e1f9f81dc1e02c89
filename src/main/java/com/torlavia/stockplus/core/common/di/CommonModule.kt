/*
 * Builds the common dependencies, each method constructing an implementation and returning it
 * under its interface type, so callers depend only on Connectivity, BlendModeSource, ByteReader,
 * MediaManager or Gson. Implementations that need a Context get the one passed in, and Gson comes
 * from GsonSupport.gson().
 */
package com.torlavia.stockplus.core.common.di

import android.content.Context

import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.common.media.MediaManager
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import realtime.BlendModeSource
import realtime.BlendModeSourceImpl
import realtime.ByteReader
import realtime.ByteReaderImpl
import o.NetworkConnectivity as ConnectivityImpl
import o.GsonProvider as GsonSupport
import app.MediaManagerImpl
import realtime.ScopedProvider

class CommonModule {

    @ScopedProvider
    fun provideConnectivity(context: Context): Connectivity = ConnectivityImpl(context)

    @ScopedProvider
    fun provideBlendModeSource(): BlendModeSource = BlendModeSourceImpl()

    @ScopedProvider
    fun provideByteReader(context: Context): ByteReader = ByteReaderImpl(context)

    fun provideGson(): Gson = GsonSupport.gson()

    /**
     * Both dispatchers share one type, so they are matched only by position: the io dispatcher
     * goes first and the ui dispatcher second into MediaManagerImpl.
     */
    @ScopedProvider
    fun provideMediaManager(
        context: Context,
        scope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
        uiDispatcher: CoroutineDispatcher
    ): MediaManager = MediaManagerImpl(context, scope, ioDispatcher, uiDispatcher)
}
