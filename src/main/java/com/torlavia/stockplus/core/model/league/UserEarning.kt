/*
 * Records one user's earning entry: rate, date, transaction count, rank, rank change and value.
 */
package com.torlavia.stockplus.core.model.league

import o.JsonName

data class UserEarning(
  @JvmField
  @JsonName("rate")
  var rate: Double = 0.0,
  @JvmField
  @JsonName("date")
  var date: String = "",
  @JvmField
  @JsonName("transaction_count")
  var transactionCount: Int = 0,
  @JvmField
  @JsonName("rank")
  var rank: Int = 0,
  @JvmField
  @JsonName("changed_rank")
  var changedRank: Int = 0,
  @JvmField
  @JsonName("value")
  var value: Long = 0L
)
