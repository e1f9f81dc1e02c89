/*
 * Provides coroutine infrastructure: a scope bound to an injected dispatcher, plus the Main and IO
 * dispatchers, both typed as plain CoroutineDispatcher.
 */
package com.torlavia.stockplus.core.data.di

import common.ProvidesDependency
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CoroutineModule {

	@ProvidesDependency
	fun provideScope(dispatcher: CoroutineDispatcher): CoroutineScope {
		// SupervisorJob keeps one failed child coroutine from cancelling the scope or its sibling
		// coroutines.
		return CoroutineScope(SupervisorJob() + dispatcher)
	}

	@ProvidesDependency
	fun provideMainDispatcher(): CoroutineDispatcher {
		return Dispatchers.Main
	}

	@ProvidesDependency
	fun provideIoDispatcher(): CoroutineDispatcher {
		return Dispatchers.IO
	}
}
