/*
 * Supplies the dependency graph with a Configuration built as ConfigurationImpl from an Android
 * Context.
 */
package com.torlavia.stockplus.core.data.configuration

import android.content.Context
import common.Configuration
import common.ConfigurationImpl
import common.ProvidesDependency

class ConfigurationModule {

	@ProvidesDependency
	fun provideConfiguration(context: Context): Configuration {
		return ConfigurationImpl(context)
	}
}
