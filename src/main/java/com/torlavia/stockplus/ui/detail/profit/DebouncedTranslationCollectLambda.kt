/*
 * Debounces the Int flow and passes each value that outlasts timeoutMillis to
 * TranslationYCollector, which moves the fragment's indicator view.
 */
package com.torlavia.stockplus.ui.detail.profit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

internal suspend fun DebouncedTranslationCollectLambda(
    flow: Flow<Int>,
    timeoutMillis: Long,
    fragment: DetailProfitFragment,
) = flow
    .debounce(timeoutMillis)
    .collect(TranslationYCollector(fragment))
