/*
 * Describes one firm entry with its id, name, call number, ranking message, logo and title.
 */
package com.torlavia.stockplus.core.model.league

import o.JsonName

/**
 * Mutable vars default to 0L or empty strings, so no field is null.
 */
data class SmsFirmItem(
  @JsonName("id")
  var id: Long = 0L,
  @JsonName("name")
  var name: String = "",
  @JsonName("call_number")
  var callNumber: String = "",
  @JsonName("ranking_message")
  var rankingMessage: String = "",
  @JsonName("logo_url")
  var logoUrl: String = "",
  @JsonName("ranking_title")
  var rankingTitle: String = ""
)
