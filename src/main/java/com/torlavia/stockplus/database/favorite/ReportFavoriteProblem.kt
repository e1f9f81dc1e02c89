/*
 * Reports a generic failure to the optional callback: a null group with a fixed user-facing
 * message.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.reportFavoriteProblem(
    callback: ((FavoriteGroup?, String) -> Unit)?
) = callback?.invoke(null, "일시적으로 문제가 발생했습니다.\n재시작 후 관심종목을 확인해주세요.")
