/*
 * Hands out preference wrappers, each built from the injected Context. The providers are unscoped,
 * so every injection creates a new wrapper.
 */
package com.torlavia.stockplus.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import shared.AutoScrollPreferences
import shared.DecodePreferences
import shared.RotationPreferences
import shared.SearchInfoPreferences
import shared.SemanticsPopupPreferences

@Module
class PrefModule {

    @Provides
    fun provideSearchInfo(context: Context): SearchInfoPreferences {
        return SearchInfoPreferences(context)
    }

    @Provides
    fun provideRotation(context: Context): RotationPreferences {
        return RotationPreferences(context)
    }

    @Provides
    fun provideSemanticsPopup(context: Context): SemanticsPopupPreferences {
        return SemanticsPopupPreferences(context)
    }

    /**
     * DecodePreferences receives a new SearchInfoPreferences from provideSearchInfo, not one
     * shared with other injection sites.
     */
    @Provides
    fun provideDecode(
        context: Context,
        searchInfo: SearchInfoPreferences,
    ): DecodePreferences {
        return DecodePreferences(context, searchInfo)
    }

    @Provides
    fun provideAutoScrollRunnable(context: Context): AutoScrollPreferences {
        return AutoScrollPreferences(context)
    }
}
