/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package com.torlavia.stockplus.feature.news.viewmodels

import kotlinx.coroutines.delay

internal suspend fun waitBeforeIndexUpdate() = delay(500L)
