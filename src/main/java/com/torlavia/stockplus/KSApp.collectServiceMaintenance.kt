package com.torlavia.stockplus

import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import common.ServiceMaintenanceRepository as ServiceMaintenanceManager

/**
 * Suspends while observing; collectLatest drops an unfinished onChangeServiceMaintenance once a
 * newer state arrives.
 */
internal suspend fun KSApp.collectServiceMaintenance() {
    // Resolves the lazily injected maintenance manager through the app's dispatcher.
    val args = arrayOfNulls<Any>(1)
    args[0] = this
    ((KSApp.dispatch(args, -1836287221, 1836287235, System.identityHashCode(args[0])) as Lazy<*>)
        .get() as ServiceMaintenanceManager).observeServiceMaintenance()
        .collectLatest(this::onChangeServiceMaintenance)
}

/** Watches the launch checks in the app's scope for the life of the process. */
internal fun KSApp.launchServiceMaintenance(): Job = applicationScope.launch { collectServiceMaintenance() }
