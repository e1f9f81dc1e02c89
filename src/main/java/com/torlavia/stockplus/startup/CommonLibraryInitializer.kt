/*
 * Sets up StartupLibraries with the given context when App Startup runs this initializer, then
 * logs that it ran.
 */
package com.torlavia.stockplus.startup

import android.content.Context
import androidx.startup.Initializer
import realtime.Diagnostics
import shared.StartupLibraries
import kotlin.Unit
import kotlin.collections.emptyList

class CommonLibraryInitializer: Initializer<Unit> {

    override fun create(context: Context) {
        StartupLibraries.initialize(context)

        // The log comes after initialize returns, so it is only written if setup did not throw.
        Diagnostics.Logger.log("App Startup Initializer [CommonLibraryInitializer]")
    }


    /**
     * With no dependencies, App Startup does not run any other initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
