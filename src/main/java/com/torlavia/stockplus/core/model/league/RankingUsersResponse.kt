/*
 * Holds one ranking response: the user, their leagues, follow data, two ranking flags, a follow
 * count and display strings, each tagged with a snake_case JsonName key.
 */
package com.torlavia.stockplus.core.model.league

import com.torlavia.stockplus.core.model.user.Follow
import com.torlavia.stockplus.core.model.user.User
import o.JsonName

/**
 * Every property defaults to null, false or 0, so an instance built without arguments is empty and
 * inactive.
 */
class RankingUsersResponse(
  @JsonName("user")
  val user: User? = null,
  @JsonName("leagues")
  val leagues: List<League>? = null,
  @JsonName("follow")
  val follow: Follow? = null,
  @JsonName("ranking_participated")
  val rankingParticipated: Boolean = false,
  @JsonName("ranking_activated")
  val rankingActivated: Boolean = false,
  @JsonName("follow_available_count")
  val followAvailableCount: Int = 0,
  @JsonName("ranking_icon_url")
  val rankingIconUrl: String? = null,
  @JsonName("ranking_title")
  val rankingTitle: String? = null,
  @JsonName("hym_advisor_profile")
  val hymAdvisorProfile: String? = null
)
