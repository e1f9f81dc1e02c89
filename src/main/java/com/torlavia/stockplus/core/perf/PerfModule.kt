/*
 * Supplies a performance trace controller, building a new manager instance on every create call.
 */
package com.torlavia.stockplus.core.perf

import app.PerformanceTraceController as PerfFactory
import app.PerformanceTraceManager as PerfFactoryImpl

class PerfModule {

    fun create(): PerfFactory = PerfFactoryImpl()
}
