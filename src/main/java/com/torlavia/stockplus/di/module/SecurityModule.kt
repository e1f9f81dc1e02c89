/*
 * Supplies the DroidXLibraryManager from getInstance(context) after applying a fixed set of
 * settings.
 */
package com.torlavia.stockplus.di.module

import android.content.Context

import net.melvivio.droidx3.manager.library.DroidXLibraryManager

import dagger.Module
import dagger.Provides

/**
 * 보안 관련 설정 Dependency 공급
 */
@Module
class SecurityModule {
    @Provides
    fun driveXLibraryManager(context: Context): DroidXLibraryManager {
        // with returns this, the configured manager. The provider is unscoped, so the setters run
        // again on every injection.
        return with(DroidXLibraryManager.getInstance(context)) {
            setNotificationUse(false)
            setLogView(false)
            setIntroView(false)
            setUpdateMaxTime(5000)
            setDefaultRemoveDialogMode(false)
            setUseStorage(false)
            this
        }
    }
}
