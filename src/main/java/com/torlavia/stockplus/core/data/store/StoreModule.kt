/*
 * Supplies the dependency graph with PrivateDataStore and HelpCenterModel implementations built
 * from a Context; each provider call constructs a new instance.
 */
package com.torlavia.stockplus.core.data.store

import android.content.Context
import common.HelpCenterModel
import common.HelpCenterModelImpl
import common.PrivateDataStore
import common.ProvidesDependency

class StoreModule {

	@ProvidesDependency
	fun providePrivateDataStore(context: Context): PrivateDataStore {
		return PrivateDataStoreImpl(context)
	}

	@ProvidesDependency
	fun provideHelpCenterModel(context: Context): HelpCenterModel {
		return HelpCenterModelImpl(context)
	}
}
