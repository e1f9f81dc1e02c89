package com.torlavia.stockplus.core.model.league

import o.JsonName

/**
 * Absent numeric fields default to zero, so a missing rank reads the same as rank zero.
 */
data class UserEarning(
  @JsonName("rate")
  var rate: Double = 0.0,
  @JsonName("date")
  var date: String = "",
  @JsonName("transaction_count")
  var transactionCount: Int = 0,
  @JsonName("rank")
  var rank: Int = 0,
  @JsonName("changed_rank")
  var changedRank: Int = 0,
  @JsonName("value")
  var value: Long = 0L
)
