/*
 * Wraps a single memo, a list of memos and the memo_on flag read together by Gson from one
 * response.
 */
package com.torlavia.stockplus.core.model.stockmemo

import com.google.gson.annotations.SerializedName

data class StockMemosResponse(
    @SerializedName("stock_memo")
    val stockMemo: StockMemo,
    @SerializedName("stock_memos")
    val stockMemos: List<StockMemo>,
    @SerializedName("memo_on")
    val isMemoOn: Boolean
)
