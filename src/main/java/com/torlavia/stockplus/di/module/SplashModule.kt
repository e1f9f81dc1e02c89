/*
 * Wires the splash navigator. provideSplashDependency builds the dependency object, which Dagger
 * then passes into provideSplashNavigator together with ShouldUseDefaultGroundExchange.
 */
package com.torlavia.stockplus.di.module

import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.ui.splash.SplashNavigator

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.Dispatchers

import shared.BackgroundScope
import shared.ShouldUseDefaultGroundExchange
import shared.SplashNavigatorDependency
import shared.SplashNavigatorDependencyImpl
import o.SplashNavigatorImpl

@Module
class SplashModule {

    @Provides
    fun provideSplashNavigator(
        splashNavigatorDependency: SplashNavigatorDependency,
        shouldUseDefaultGroundExchange: ShouldUseDefaultGroundExchange,
    ): SplashNavigator {
        return SplashNavigatorImpl(splashNavigatorDependency, shouldUseDefaultGroundExchange)
    }

    /**
     * splash navigator dependency 반환
     */
    @Provides
    fun provideSplashDependency(
        backgroundScope: BackgroundScope,
        userDataManager: UserDataManager,
    ): SplashNavigatorDependency {
        // Dispatchers.IO is passed directly here rather than injected, so replacing dispatchers
        // through the graph does not reach this one.
        return SplashNavigatorDependencyImpl(backgroundScope, Dispatchers.IO, userDataManager)
    }
}
